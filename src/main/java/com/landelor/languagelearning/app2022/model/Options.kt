/*
 * Answer option: an optional string map, empty by default, and whether it is correct.
 */
package com.landelor.languagelearning.app2022.model

import androidx.annotation.Keep

@Keep
data class Options(
    val optionMap : Map<String, String>? = HashMap(),
    val isAnswer: Boolean
    )

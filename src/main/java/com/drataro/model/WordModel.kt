/*
 * Holds a word, its category and an Id; @Keep protects it from code shrinking.
 */
package com.drataro.model

import androidx.annotation.Keep

@Keep
data class WordModel(
    val Id: Int,
    val category: String,
    val word: String,
)

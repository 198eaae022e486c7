/*
 * Pairs a Units value with an integer favourite count.
 */
package com.landelor.languagelearning.app2022.model

import androidx.annotation.Keep

@Keep
data class FavCategory(
    val unit: Units,
    val favCount: Int
)

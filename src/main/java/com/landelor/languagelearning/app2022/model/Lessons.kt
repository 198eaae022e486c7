/*
 * Mutable progress for one unit: time, a studied flag per difficulty, and the word count as text.
 */
package com.landelor.languagelearning.app2022.model

import androidx.annotation.Keep

@Keep
data class Lessons(
    val unit : Units,
    var timeSpent : Long = 0,
    var userStudiedEasy : Boolean = false,
    var userStudiedMedium : Boolean = false,
    var userStudiedHard : Boolean = false,
    var wordsCount : String = "",
)

/*
 * Immutable progress record for a category, holding level, completed level and quiz and lesson
 * time.
 */
package com.landelor.languagelearning.app2022.model.tables

import androidx.annotation.Keep

@Keep
data class BriefSummary(
    val category: String,
    val level: Int = 1,
    val completedLevel: String,
    val timeSpentInQuiz: Long = 0,
    val timeSpentInLesson: Long = 0,
    val id: Int = 0
)

/*
 * Mutable user statistics record covering study time, learned-word counts, active days, sound
 * setting, level-test score and name.
 */
package com.landelor.languagelearning.app2022.model.tables

import androidx.annotation.Keep

/**
 * Every property has a default, so Stats() builds a usable object whose category and
 * completedLevel are "All"; weeklyLearnedWordsCount is a nullable map keyed by String.
 */
@Keep
data class Stats(
    var category: String = "All",
    var completedLevel: String = "All",
    var isLevelCompleted: Boolean = false,
    var firstActiveTime: Long = 0,
    var activeDaysPassed: Int = 0,
    var dailyStudiedTimes: Long = 0,
    var dailyLearnedWordsCount: Int = 0,
    var currentDateDaily: Long = 0,
    var currentDateWeekly: Long = 0,
    var weeklyLearnedWordsCount: HashMap<String, Int>? = hashMapOf(),
    var soundEnabled: Boolean = true,
    var userLevelTestCorrectAnswerCount: Int = 0,
    var userName: String? = null,
    var id: Int = 0
)

/*
 * Three difficulty levels, each bundling a numeric id, title and description string resources, a
 * mode string and a rank from 1 to 3. Nested objects hold the ids and the mode strings, which also
 * serve as database keys, with ALL marking the overall stats row. A further object maps level-test
 * correct answers to a CEFR label.
 */
package com.landelor.languagelearning.app2022.model

import android.content.Context

import androidx.annotation.Keep
import androidx.annotation.StringRes

import com.landelor.languagelearning.app2022.R

@Keep
enum class Level(
    val id : Int,
    @StringRes val title: Int,
    val mode: String,
    val level: Int,
    @StringRes val desc : Int
) {

    LEVEL_EASY(
        id = Id.level_1_id,
        title = R.string.basic_level,
        mode = Mode.EASY,
        level = 1,
        desc = R.string.level1
    ),
    LEVEL_MEDIUM(
        id = Id.level_2_id,
        title = R.string.normal_level,
        mode = Mode.MEDIUM,
        level = 2,
        desc = R.string.level2
    ),
    LEVEL_HARD(
        id = Id.level_3_id,
        title = R.string.hard_level,
        mode = Mode.HARD,
        level = 3,
        desc = R.string.level3
    );


    object Id {
        const val level_1_id : Int = 11
        const val level_2_id : Int = 22
        const val level_3_id : Int = 33
    }

    object LanguageLevel {
        private const val A1 = "A1"
        private const val A2 = "A2"
        private const val B1 = "B1"
        private const val B2 = "B2"
        /**
         * Thresholds are checked top-down, so 5 correct answers give "B1" followed by the
         * intermediate string, while 1 or a negative count gives A1. The code and the text are
         * joined with no separator.
         */
        fun findLevel(context: Context, correctCount: Int) : String {
            return when {
                correctCount >= 6 -> "$B2${context.getString(R.string.upper_intermediate)}"
                correctCount in 4..5 -> "$B1${context.getString(R.string.intermediate)}"
                correctCount in 2..3 -> "$A2${context.getString(R.string.pre_intermediate)}"
                else -> "$A1${context.getString(R.string.beginner)}"
            }
        }
    }

    object Mode {
        const val ALL = "All"
        const val EASY = "Easy"
        const val MEDIUM = "Medium"
        const val HARD = "Hard"
    }
}

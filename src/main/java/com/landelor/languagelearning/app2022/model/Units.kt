/*
 * Lists the ten learning units in a fixed order, each tying a numeric id from UnitIds to
 * per-language background drawables, a plain-text category, string resources for the unit and quiz
 * titles, and an icon. designParams derives how a unit is laid out on the units path from these
 * values: its English background, its icon, and a side that alternates with the entry's position.
 * Id and ordinal are separate values, so reordering entries changes which side a unit sits on but
 * not its id.
 */
package com.landelor.languagelearning.app2022.model

import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.landelor.languagelearning.app2022.R

@Keep
enum class Units(
    val id: Int,
    val bg: HashMap<String, Int>,
    val category: String,
    @StringRes val title: Int,
    @StringRes val quizTitle: Int,
    @DrawableRes val icon: Int,
) {
    /**
     * Entry order sets each ordinal, which designParams uses to pick the side, so moving an entry
     * can flip the sides of every unit after it.
     */
    Introduction(
        UnitIds.introductionId,
        hashMapOf(
            "en" to R.drawable.ic_introduction_en,
            "es" to R.drawable.ic_introduction_es
        ),
        "Introduction",
        R.string.introduction,
        R.string.introductionQuiz,
        R.drawable.ic_unit_introduction
    ),
    Greetings(
        UnitIds.greetingsId,
        hashMapOf(
            "en" to R.drawable.ic_greetings_en,
            "es" to R.drawable.ic_greetings_es
        ),
        "Greetings",
        R.string.greetings,
        R.string.greetingsQuiz,
        R.drawable.ic_unit_greetings
    ),
    Family_Acquaintances(
        UnitIds.familyId,
        hashMapOf(
            "en" to R.drawable.ic_family_en,
            "es" to R.drawable.ic_family_es
        ),
        "Family & Acquaintances",
        R.string.family,
        R.string.familyQuiz,
        R.drawable.ic_unit_family
    ),
    Airport(
        UnitIds.airportId,
        hashMapOf(
            "en" to R.drawable.ic_airport_en,
            "es" to R.drawable.ic_airport_es
        ),
        "The Airport",
        R.string.airport,
        R.string.airportQuiz,
        R.drawable.ic_unit_airport
    ),
    Restaurant(
        UnitIds.restaurantId,
        hashMapOf(
            "en" to R.drawable.ic_restaurant_en,
            "es" to R.drawable.ic_restaurant_es
        ),
        "The Restaurant",
        R.string.restaurant,
        R.string.restaurantQuiz,
        R.drawable.ic_unit_restaurant
    ),
    Hobbies(
        UnitIds.hobbiesId,
        hashMapOf(
            "en" to R.drawable.ic_hobbies_en,
            "es" to R.drawable.ic_hobbies_es
        ),
        "Hobbies",
        R.string.hobbies,
        R.string.hobbiesQuiz,
        R.drawable.ic_unit_hobbies
    ),
    Teacher(
        UnitIds.teacherId,
        hashMapOf(
            "en" to R.drawable.ic_teacher_en,
            "es" to R.drawable.ic_teacher_es
        ),
        "Teacher Sentences in Class",
        R.string.teacherClass,
        R.string.teacherClassQuiz,
        R.drawable.ic_unit_teacher_class
    ),
    Student(
        UnitIds.studentId,
        hashMapOf(
            "en" to R.drawable.ic_student_en,
            "es" to R.drawable.ic_student_es
        ),
        "Student Sentences in Class",
        R.string.studentClass,
        R.string.studentClassQuiz,
        R.drawable.ic_unit_student_class
    ),
    Campus(
        UnitIds.campusId,
        hashMapOf(
            "en" to R.drawable.ic_campus_en,
            "es" to R.drawable.ic_campus_es
        ),
        "The Campus",
        R.string.campus,
        R.string.campusQuiz,
        R.drawable.ic_unit_campus
    ),
    City(
        UnitIds.cityId,
        hashMapOf(
            "en" to R.drawable.ic_city_en,
            "es" to R.drawable.ic_city_es
        ),
        "The City",
        R.string.city,
        R.string.cityQuiz,
        R.drawable.ic_unit_city
    );

    // Numeric id of each unit
    object UnitIds {
        /**
         * The ids run 0 to 9 in the same order as the entries, so each unit's id currently equals
         * its ordinal; these are plain vals, not compile-time constants.
         */
        val introductionId = 0
        val greetingsId = 1
        val familyId = 2
        val airportId = 3
        val restaurantId = 4
        val hobbiesId = 5
        val teacherId = 6
        val studentId = 7
        val campusId = 8
        val cityId = 9
    }

    companion object {
    }

    /** How a unit stands on the units path: its picture, its icon, and the side it sits on. */
    class DesignParams(val bgPath: Int, val homeIcon: Int, val direction: Int, val marginStart: Int, val marginEnd: Int)

    /**
     * A new DesignParams is built on every read. The picture is bg["en"], or the icon when there
     * is no "en" key, though every entry here has one. Even ordinals sit at START and odd ones at
     * END: Introduction (0) goes to START and Greetings (1) to END. Both margins are always 24.
     */
    val designParams: DesignParams
        get() = DesignParams(bg["en"] ?: icon, icon, if (ordinal % 2 == 0) Gravity.START else Gravity.END, 24, 24)
}

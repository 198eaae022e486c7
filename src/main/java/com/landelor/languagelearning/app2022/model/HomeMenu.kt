/*
 * Fixed set of four home menu entries. Each ties a string resource for its title to two drawable
 * resources for its icon and background, and declaration order gives each entry's ordinal.
 */
package com.landelor.languagelearning.app2022.model

import com.landelor.languagelearning.app2022.R

enum class HomeMenu (
    val title: Int,
    val icon: Int,
    val bg: Int
    ) {
    LESSONS(
        R.string.menu_lessons,
        R.drawable.ic_lessons_new,
        R.drawable.btn_lessons_new
    ),
    LIBRARY(
        R.string.library,
        R.drawable.ic_library_new,
        R.drawable.btn_library_new
    ),
    TRANSLATE(
        R.string.translate,
        R.drawable.ic_translate_new,
        R.drawable.btn_translate_new
    ),
    HANGMAN(
        R.string.hangman_hangman,
        R.drawable.ic_hangman_new,
        R.drawable.btn_hangman_new
    )
}

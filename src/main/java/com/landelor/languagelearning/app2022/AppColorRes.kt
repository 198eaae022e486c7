/*
 * Exposes the intro main colour resource id as a property of a singleton object.
 */
package com.landelor.languagelearning.app2022

object AppColorRes {
    val intro_main_color = R.color.intro_main_color
}

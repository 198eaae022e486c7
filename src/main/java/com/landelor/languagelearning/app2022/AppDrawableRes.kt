/*
 * Exposes the splash image drawable id as a property of a singleton object.
 */
package com.landelor.languagelearning.app2022

object AppDrawableRes {
    val img_splash = R.drawable.img_splash
}

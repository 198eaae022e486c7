/*
 * Exposes the splash description string resource id as a property of a singleton object.
 */
package com.landelor.languagelearning.app2022

object AppMenuRes {
    val splash_desc = R.string.splash_desc
}

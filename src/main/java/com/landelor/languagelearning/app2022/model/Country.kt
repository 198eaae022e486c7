/*
 * Serializable value of a language code string plus two integer fields.
 */
package com.landelor.languagelearning.app2022.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class Country(val lng : String, val title: Int, val flag: Int) : Serializable

/*
 * Holds one word's data: text, optional image, part of speech, category, level, per-key study
 * flags and meaning maps, with defaults from isFav on.
 */
package com.landelor.languagelearning.app2022.model.tables

import androidx.annotation.Keep

/**
 * Keeps the class and its members from being removed or renamed when the app is shrunk.
 */
@Keep
data class Words (
    var word : String,
    var image : String?,
    val part_of_speech: String,
    val category: String,
    val level : String,
    var isFav: Boolean = false,
    var userHasAlreadyStudied : HashMap<String,Boolean> = HashMap(),
    var isBack:Boolean = false,
    var meaningMap : Map<String, String> ?= HashMap(),
    var sentenceMeaningMap: Map<String, String>? = HashMap(),
    val id : Int = 0
)

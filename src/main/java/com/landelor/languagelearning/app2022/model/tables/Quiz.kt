/*
 * Immutable quiz question with its type, an optional image, keyed question, instruction and answer
 * text, category, level and options.
 */
package com.landelor.languagelearning.app2022.model.tables

import androidx.annotation.Keep
import com.landelor.languagelearning.app2022.model.Options

/**
 * Only question, questionType, image, category and level must be given; the maps default to empty,
 * and options defaults to an empty list but may be null.
 */
@Keep
data class Quiz(
    val question: String,
    val questionType: String,
    val image: String?,
    val questionMap: Map<String, String> = hashMapOf(),
    val instructionMap: Map<String, String> = hashMapOf(),
    val answerMap: Map<String, String> = hashMapOf(),
    val category: String,
    val level: String,
    val options: List<Options>? = arrayListOf(),
    val id: Int = 0
)

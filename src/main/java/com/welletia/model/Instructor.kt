/*
 * Pairs each instructor with its resource ids; ProfileFormatter sends the enum's name, not its
 * title string.
 */
package com.welletia.model

import com.welletia.AiDrawableRes
import com.welletia.StringRes

/** The instructors the user can chat with; title, welcomingMessage and assistantName are string ids, image a drawable id. */
enum class Instructor(val title: Int, val image: Int, val assistantName: Int, val welcomingMessage: Int) {
    /**
     * Arguments follow the constructor order: title, image, assistant name, welcome.
     */
    AI(StringRes.ai_instructor_ai_title, AiDrawableRes.ai_instructor_ai, StringRes.ai_instructor_ai_assistant, StringRes.ai_instructor_ai_welcome),
    GRAMMAR(StringRes.ai_instructor_grammar_title, AiDrawableRes.ai_instructor_grammar, StringRes.ai_instructor_grammar_assistant, StringRes.ai_instructor_grammar_welcome);
}

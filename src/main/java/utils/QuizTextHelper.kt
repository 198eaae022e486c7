/*
 * Picks a quiz question's text for a language, falling back to the default text, and sets a hint
 * in the blanks' edit field.
 */
package utils

import cn.vinshell.widget.FillBlankTextView
import com.landelor.languagelearning.app2022.model.tables.Quiz

/** The texts of a quiz question as the quiz screens show them. */
object QuizTextHelper {
    /** The question in [lng], else the question's own text. */
    fun questionText(quiz: Quiz, lng: String): String = quiz.questionMap[lng] ?: quiz.question

    /** The blanks of a fill-in line show a hint until the answer is typed or dropped in. */
    fun styleBlanks(view: FillBlankTextView) {
        view.editText.hint = "…"
    }
}

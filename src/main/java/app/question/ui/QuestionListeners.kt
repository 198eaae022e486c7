/*
 * Callbacks an option list uses to report a picked option's result text, or a tapped answer with a
 * callback for its correctness.
 */
package app.question.ui

/** What an option list tells its question screen. */
interface QuestionListeners {
    /** A picked option, as the result text (good job / wrong). */
    fun interface OptionListener {
        fun onOptionSelected(result: String)
    }

    /** A tapped answer text; [onResult] is told whether it was right. */
    fun interface AnswerListener {
        fun onAnswer(answer: String, onResult: (Boolean) -> Unit)
    }
}

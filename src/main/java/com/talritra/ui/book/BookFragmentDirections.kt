/*
 * Builds the navigation actions that leave the book screen. The language and text-edit actions
 * carry only an action id, while history and translation also pack the title and author into a
 * Bundle under fixed keys, and translation adds the selected text. Callers get plain NavDirections
 * from the companion object, because the private constructor keeps the class itself from being
 * built.
 */
package com.talritra.ui.book

import android.os.Bundle
import com.talritra.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class BookFragmentDirections private constructor() {
    private data class ActionBooksFragmentToHistoryDialog(
        private val title: String,
        private val author: String
    ) : NavDirections {
        /**
         * A new Bundle is built on every read, and its keys must match the argument names the
         * destination reads.
         */
        override val arguments get() = Bundle().apply {
            this.putString("title", title)
            this.putString("author", author)
        }

        override val actionId get() = R.id.action_booksFragment_to_historyDialog
    }

    private data class ActionBooksFragmentToTranslationDialog(
        private val title: String,
        private val author: String,
        private val input: String
    ) : NavDirections {
        /**
         * input carries the text selected in the page popup, next to the book's title and author.
         */
        override val arguments get() = Bundle().apply {
            this.putString("title", title)
            this.putString("author", author)
            this.putString("input", input)
        }

        override val actionId get() = R.id.action_booksFragment_to_translationDialog
    }

    companion object DirectionsFactory {
        fun createLanguageAction(): NavDirections {
            return ActionOnlyNavDirections(
                R.id.action_booksFragment_to_languageFragment
            )
        }

        fun createHistoryDialogAction(title: String, author: String): NavDirections {
            return ActionBooksFragmentToHistoryDialog(title, author)
        }

        fun createTranslationDialogAction(
            title: String,
            author: String,
            input: String
        ): NavDirections {
            return ActionBooksFragmentToTranslationDialog(title, author, input)
        }

        fun createTextEditAction(): NavDirections {
            return ActionOnlyNavDirections(
                R.id.action_booksFragment_to_textEditDialog
            )
        }
    }
}

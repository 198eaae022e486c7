package com.talritra.ui.book

import android.os.Bundle
import com.talritra.R
import app.navigation.a_2
import app.navigation.k_2

/**
 * The private constructor means actions come only from the companion's factories.
 */
class BookFragmentDirections private constructor() {
    /**
     * As a data class, two actions with the same title and author are equal.
     */
    private data class ActionBooksFragmentToHistoryDialog(
        private val title: String,
        private val author: String
    ) : k_2 {
        /**
         * The destination reads its arguments under these keys.
         */
        override fun a() = Bundle().apply {
            this.putString("title", title)
            this.putString("author", author)
        }

        override fun b() = R.id.action_booksFragment_to_historyDialog
    }

    private data class ActionBooksFragmentToTranslationDialog(
        private val title: String,
        private val author: String,
        private val input: String
    ) : k_2 {
        override fun a() = Bundle().apply {
            this.putString("title", title)
            this.putString("author", author)
            this.putString("input", input)
        }

        override fun b() = R.id.action_booksFragment_to_translationDialog
    }

    companion object DirectionsFactory {
        fun createLanguageAction(): k_2 {
            // Actions that carry no arguments only need their action id.
            return a_2(
                R.id.action_booksFragment_to_languageFragment
            )
        }

        fun createHistoryDialogAction(title: String, author: String): k_2 {
            return ActionBooksFragmentToHistoryDialog(title, author)
        }

        fun createTranslationDialogAction(
            title: String,
            author: String,
            input: String
        ): k_2 {
            return ActionBooksFragmentToTranslationDialog(title, author, input)
        }

        fun createTextEditAction(): k_2 {
            return a_2(
                R.id.action_booksFragment_to_textEditDialog
            )
        }
    }
}

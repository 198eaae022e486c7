/*
 * Records one looked-up word with its translations, each keyed by a string and holding a pair of
 * strings. The companion object shares a DiffUtil callback that ignores date.
 */
package com.talritra.model

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import java.util.HashMap

@Keep
data class TranslatedWord(
    val srcWord: String,
    val translation: HashMap<String, Pair<String, String>> = HashMap(),
    val date: Long = System.currentTimeMillis(),
) {
    companion object {
        /**
         * Identity and content checks use the same two fields, so a changed translation looks like
         * a removed item plus a new one, not an update.
         */
        private val WORD_DIFF: DiffUtil.ItemCallback<TranslatedWord> =
            object : DiffUtil.ItemCallback<TranslatedWord>() {
                override fun areContentsTheSame(
                    oldItem: TranslatedWord,
                    newItem: TranslatedWord,
                ): Boolean {
                    return oldItem.translation == newItem.translation &&
                        oldItem.srcWord == newItem.srcWord
                }

                override fun areItemsTheSame(
                    oldItem: TranslatedWord,
                    newItem: TranslatedWord,
                ): Boolean {
                    return oldItem.srcWord == newItem.srcWord &&
                        oldItem.translation == newItem.translation
                }
            }

        /**
         * Returns the same shared callback instance on every call.
         */
        fun getDiffCallback(): DiffUtil.ItemCallback<TranslatedWord> {
            return WORD_DIFF
        }
    }
}

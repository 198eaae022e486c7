/*
 * Holds one book's reading-history entry: its metadata, reading position, saved highlights and
 * translated words. The companion object supplies a single shared DiffUtil callback for list
 * adapters. It also offers extension functions that tidy the highlight and word lists before
 * display. Both functions sort through the nested comparators, which put the larger date first.
 */
package com.talritra.model

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil

@Keep
data class History(
    val title: String,
    val author: String,
    val category: String,
    var date: Long,
    var pageCount: String,
    var words: String,
    var lastPage: Int,
    var bookPath: String,
    var coverImage: String,
    val publishDate: String? = "unknown",
    val description: String? = "unknown",
    val about_author: String? = "unknown",
    val highlightData: List<HighlightData> = emptyList(),
    val translatedWords: List<TranslatedWord> = emptyList(),
) {
    companion object {

        private val HISTORY_DIFF: DiffUtil.ItemCallback<History> =
            object : DiffUtil.ItemCallback<History>() {
                // Only the fields listed here count, so a change to category, coverImage,
                // publishDate, description or about_author alone does not rebind the row.
                override fun areContentsTheSame(
                    oldItem: History,
                    newItem: History
                ): Boolean =
                    oldItem.title == newItem.title &&
                            oldItem.author == newItem.author &&
                            oldItem.date == newItem.date &&
                            oldItem.pageCount == newItem.pageCount &&
                            oldItem.words == newItem.words &&
                            oldItem.lastPage == newItem.lastPage &&
                            oldItem.bookPath == newItem.bookPath &&
                            oldItem.highlightData == newItem.highlightData &&
                            oldItem.translatedWords == newItem.translatedWords

                // Row identity is author plus title, so two entries with the same pair but
                // different bookPath are treated as the same item.
                override fun areItemsTheSame(
                    oldItem: History,
                    newItem: History
                ): Boolean =
                    oldItem.author == newItem.author &&
                            oldItem.title == newItem.title
            }

        fun getDiffCallback(): DiffUtil.ItemCallback<History> =
            HISTORY_DIFF

        // Drops highlights with a transparent background, newest first.
        fun List<HighlightData>.filterAndSortHighlights(): List<HighlightData> {
            // bgColor is compared with the framework resource ID for transparent, and the receiver
            // list is left unchanged.
            val highlightData =
                this.filter { it.bgColor != android.R.color.transparent }
            return highlightData.sortedWith(
                HighlightDateComparator()
            )
        }

        // Newest first.
        fun List<TranslatedWord>.sortTranslatedWords(): List<TranslatedWord> {
            return this.sortedWith(TranslatedWordDateComparator())
        }
    }

    class HighlightDateComparator : Comparator<HighlightData> {
        /**
         * The arguments are swapped to sort newest first: with dates 100 and 200, 200 comes first,
         * and sortedWith keeps equal dates in input order.
         */
        override fun compare(
            o1: HighlightData,
            o2: HighlightData
        ): Int =
            compareValues(o2.date, o1.date)
    }

    class TranslatedWordDateComparator :
        Comparator<TranslatedWord> {
        override fun compare(
            o1: TranslatedWord,
            o2: TranslatedWord
        ): Int =
            compareValues(o2.date, o1.date)
    }
}

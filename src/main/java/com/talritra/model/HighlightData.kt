/*
 * Records one highlight: the selected word, its character range, its colour, its underline flag
 * and its creation time. A diff callback lets list adapters match highlights, and an extension
 * formats the time for display.
 */
package com.talritra.model

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import java.text.SimpleDateFormat
import java.util.Locale

@Keep
data class HighlightData(
  val pageNumber: Int = -1,
  val highlightedWord: String,
  val selectionStart: Int,
  val selectionEnd: Int,
  var bgColor: Int,
  val isUnderLine: Boolean = false,
  val date : Long = System.currentTimeMillis()
) {
  companion object {
    val HIGHLIGHT_DIFF = object : DiffUtil.ItemCallback<HighlightData>() {
      // The selection range is ignored here, so two highlights of one word on the same page count
      // as one item.
      override fun areItemsTheSame(oldItem: HighlightData, newItem: HighlightData): Boolean {
        return oldItem.highlightedWord == newItem.highlightedWord &&
               oldItem.pageNumber == newItem.pageNumber
      }

      // The underline flag and selection range are not compared, so a change to only those does
      // not rebind the item.
      override fun areContentsTheSame(oldItem: HighlightData, newItem: HighlightData): Boolean {
        return oldItem.pageNumber == newItem.pageNumber &&
               oldItem.highlightedWord == newItem.highlightedWord &&
               oldItem.bgColor == newItem.bgColor &&
               oldItem.date == newItem.date
      }
    }

    fun HighlightData.formatDate() : String {
      // Gives the English month name, a two-digit day and the year, then the 24-hour time after a
      // bar, in the default time zone.
      val dateFormat = SimpleDateFormat("MMMM dd, yyyy | HH:mm", Locale.ENGLISH)
      return dateFormat.format(date)
    }
  }
}

/*
 * Describes a book as plain string fields and maps it to two local files, named after the book:
 * the epub in the books directory and the cover image in the storage directory. It also supplies a
 * list diff callback keyed on url and name.
 */
package com.talritra.model

import android.content.Context
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import app.book.helpers.BookFiles
import app.util.ClipboardHelper
import java.io.File

@Keep
data class Book(
  val name: String,
  val description: String,
  val author: String,
  val about_author: String,
  val publishedDate: String,
  val words: String,
  val language: String,
  val category: String,
  val url: String,
  val image: String,
) {
  /**
   * The name is used unchanged as the file name, so two books with the same name resolve to the
   * same file.
   */
  fun getLocalBookFile(context: Context): File =
    File(BookFiles.getOrCreateDir(context), "${this.name}.epub")

  fun getBookImageFile(context: Context): File =
    File(ClipboardHelper.getStorageDir(context), "${this.name}.jpeg")

  companion object {

    val BOOK_DIFF = object : DiffUtil.ItemCallback<Book>() {
      // Two entries count as the same item only when both url and name match.
      override fun areItemsTheSame(oldItem: Book, newItem: Book): Boolean =
        oldItem.url == newItem.url &&
            oldItem.name == newItem.name

      // Compares every field, so any change makes the list rebind that item.
      override fun areContentsTheSame(oldItem: Book, newItem: Book): Boolean =
        oldItem.url == newItem.url &&
            oldItem.name == newItem.name &&
            oldItem.description == newItem.description &&
            oldItem.author == newItem.author &&
            oldItem.about_author == newItem.about_author &&
            oldItem.publishedDate == newItem.publishedDate &&
            oldItem.words == newItem.words &&
            oldItem.language == newItem.language &&
            oldItem.category == newItem.category &&
            oldItem.image == newItem.image
    }

  }
}

/*
 * Builds navigation directions from the all-items screen to the detail screen. The factory wraps a
 * title and an author in a private NavDirections whose arguments getter packs them into a new
 * Bundle.
 */
package com.talritra.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import app.res.ViewIds

class AllFragmentDirections private constructor() {
  companion object {
    fun toDetailFragment(title: String, author: String): NavDirections =
        ActionAllFragmentToDetailFragment(title, author)
  }

  private data class ActionAllFragmentToDetailFragment(
    val title: String,
    val author: String
  ) : NavDirections {
    override val actionId: Int = ViewIds.action_allFragment_to_detailFragment

    /**
     * Keys "title" and "author" must match the destination's argument names.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("author", this.author)
        return result
      }
  }
}

/*
 * Builds navigation directions from the home screen to either the all-items screen or the detail
 * screen. Each companion factory returns a private data class implementing NavDirections. It pairs
 * a fixed action id with an arguments getter that builds a fresh Bundle on every read.
 */
package com.talritra.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import app.res.ViewIds

class HomeFragmentDirections private constructor() {
  companion object {
    fun toAllFragment(isNew: Boolean, title: String): NavDirections = ActionHomeFragmentToAllFragment(isNew,
        title)

    fun toDetailFragment(title: String, author: String): NavDirections = ActionHomeFragmentToDetailFragment(title,
        author)
  }

  private data class ActionHomeFragmentToAllFragment(
    val isNew: Boolean,
    val title: String
  ) : NavDirections {
    override val actionId: Int = ViewIds.action_homeFragment_to_allFragment

    /**
     * Packs the flag under "isNew" and the title under "title"; the receiving screen reads them
     * back by these keys.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isNew", this.isNew)
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionHomeFragmentToDetailFragment(
    val title: String,
    val author: String
  ) : NavDirections {
    /**
     * The detail action here uses a different action id from the one in AllFragmentDirections, but
     * it sends the same argument keys.
     */
    override val actionId: Int = ViewIds.action_homeFragment_to_detailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("author", this.author)
        return result
      }
  }
}

/*
 * Builds the navigation action from the detail screen to the books screen. The public factory
 * returns the private data class as plain NavDirections.
 */
package com.talritra.ui.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talritra.R

class DetailFragmentDirections {

    private data class ActionDetailFragmentToBooksFragment(val title: String, val author: String) : NavDirections {
        override val actionId: Int = R.id.action_detailFragment_to_booksFragment

        /**
         * Builds a fresh Bundle on each read, under the "title" and "author" keys that the books
         * destination reads its arguments from.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("author", this.author)
                return result
            }
    }

    companion object {
        fun actionToBooksFragment(title: String, author: String): NavDirections {
            return ActionDetailFragmentToBooksFragment(title, author)
        }
    }

}

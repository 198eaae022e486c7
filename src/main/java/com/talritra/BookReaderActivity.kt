/*
 * Reads its BookReaderConfigure from the launching intent and builds its only view, a fragment
 * container, in code. On first creation it puts a NavHostFragment for the book graph into that
 * container. The companion's start stores the config under the same key that onCreate reads.
 */
package com.talritra

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import app.res.BookReaderConfigure
import com.landelor.languagelearning.app2022.R

/** Host of the book reader: a nav host for the book graph (xml/book_nav_graph), opened with its ad config. */
class BookReaderActivity : AppCompatActivity() {
    /**
     * Null when the intent has no extra under the key or holds another type there.
     */
    var bookReaderConfigure: BookReaderConfigure? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33 the typed lookup is used; older systems use the deprecated call with a safe
        // cast.
        bookReaderConfigure = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(CONFIGURE_KEY, BookReaderConfigure::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getSerializableExtra(CONFIGURE_KEY) as? BookReaderConfigure
        }
        // The container needs a fixed id so the fragment manager can put the restored host back
        // into it.
        val host = FragmentContainerView(this).apply { id = R.id.br_nav_host_fragment }
        setContentView(host)
        // After recreation the fragment manager restores the host itself.
        if (savedInstanceState == null) {
            val navHost = NavHostFragment.create(R.xml.book_nav_graph)
            // commitNow finishes the transaction before onCreate returns, and marking the host as
            // primary lets it take back navigation.
            supportFragmentManager.beginTransaction()
                .replace(host.id, navHost)
                .setPrimaryNavigationFragment(navHost)
                .commitNow()
        }
    }

    /** Runs the action on the main thread (callers may be on a download's thread). */
    fun runAction(action: () -> Unit) {
        runOnUiThread(action)
    }

    companion object {
        private const val CONFIGURE_KEY = "BOOK_READER_CONFIGURE_KEY"

        fun start(context: Context, bookReaderConfigure: BookReaderConfigure) {
            val intent = Intent(context, BookReaderActivity::class.java)
            intent.putExtra(CONFIGURE_KEY, bookReaderConfigure)
            context.startActivity(intent)
        }
    }
}

package com.landelor.languagelearning.app2022

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.talritra.BookReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BooksServer
import java.io.File

/** The library against the stand-in book server: the books page in, are downloaded into the recent list, and tapping one opens its details. */
@RunWith(RobolectricTestRunner::class)
class BookReaderTest {

    @Test
    fun libraryListsTheServersBooksAndOpensOne() {
        val server = BooksServer.start()
        try {
            val activity = Robolectric.buildActivity(BookReaderActivity::class.java).setup().get()
            val nav = (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
            val books = activity.findViewById<RecyclerView>(R.id.rvBooks)
            waitFor { books.adapter!!.itemCount == BooksServer.BOOKS.size }

            books.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            books.layout(0, 0, 1080, 1920)
            // Showing a book downloads it (Api.downloadUrl) and lists it under recent reading.
            val recent = activity.findViewById<RecyclerView>(R.id.rvRecent)
            waitFor { recent.adapter!!.itemCount == BooksServer.BOOKS.size }
            val name = BooksServer.BOOKS[0].first
            assertTrue(File(activity.filesDir, "Books/$name.epub").length() > 0)

            books.getChildAt(0).findViewById<View>(R.id.frameContainer).performClick()
            waitFor { nav.currentDestination?.id == R.id.detailFragment }
            assertEquals(name, nav.currentBackStackEntry!!.arguments!!.getString("title"))
        } finally {
            server.stop()
        }
    }

    /** Runs the main looper while the loads on other threads finish. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}

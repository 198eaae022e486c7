/*
 * Runs the reader activity under Robolectric against BooksServer and checks the library list,
 * search, EPUB import, page turning, remembered pages, translation and highlights, and a broken
 * download. Before each test, the reader's process-wide singletons are nulled so they are rebuilt
 * for the new application. Every activity made by start() is destroyed after its test, so its late
 * loads cannot reach the next one. Work on other threads is awaited with waitFor, which polls a
 * condition while real time and the main looper run on. Views are laid out by hand at 1080×1920 so
 * that RecyclerView and ViewPager2 create their children.
 */
package com.landelor.languagelearning.app2022

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Selection
import android.text.Spannable
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapters.HistoryAdapter
import app.belrirex.RetrofitProvider
import app.book.helpers.BookPref
import app.prefs.LanguagePrefs
import com.talritra.BookReaderActivity
import com.talritra.helpers.BrDatabase
import com.talritra.helpers.TranslationCache
import com.talritra.model.Book
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import server.BooksServer
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration

/** The library and the reader against the stand-in book server (its EPUBs have two one-page chapters). */
@RunWith(RobolectricTestRunner::class)
class BookReaderTest {

    private val started = mutableListOf<ActivityController<BookReaderActivity>>()

    private fun start(): BookReaderActivity =
        Robolectric.buildActivity(BookReaderActivity::class.java).setup().also { started.add(it) }.get()

    /** A test's activities would otherwise live on, and their late loads reach the next test's app. */
    @After
    fun closeActivities() = started.forEach { it.pause().stop().destroy() }.also { started.clear() }

    /**
     * The reader's stores and its Retrofit (whose callbacks go to the main looper it was made on) are process-wide
     * singletons made for the first test's app; each test starts a new app.
     */
    @Before
    fun forgetStores() {
        // Sets the static instance field of each store to null by reflection; getInstance then
        // builds a new one for this test's application.
        listOf(TranslationCache::class.java, BrDatabase::class.java, BookPref::class.java, LanguagePrefs::class.java)
            .forEach { it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null) }
        // The same for the cached Retrofit, so its callbacks go to this test's main looper.
        RetrofitProvider::class.java.getDeclaredField("retrofit").apply { isAccessible = true }.set(null, null)
        // This must come after the resets, or the old cache would be returned.
        TranslationCache.getInstance(RuntimeEnvironment.getApplication())
    }

    private lateinit var server: BooksServer

    @Before
    fun startServer() {
        server = BooksServer.start()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun libraryListsTheServersBooksAndOpensOne() {
        val activity = start()
        val nav = navController(activity)
        val books = activity.findViewById<RecyclerView>(R.id.rvBooks)
        // The list fills asynchronously from the server.
        waitFor { books.adapter!!.itemCount == BooksServer.BOOKS.size }

        // The rows exist only after a layout, and binding them is what shows the books.
        layout(books)
        // Showing a book downloads it (Api.downloadUrl) and lists it under recent reading.
        val recent = activity.findViewById<RecyclerView>(R.id.rvRecent)
        waitFor { recent.adapter!!.itemCount == BooksServer.BOOKS.size }
        val name = BooksServer.BOOKS[0].first
        assertTrue(File(activity.filesDir, "Books/$name.epub").length() > 0)

        books.getChildAt(0).findViewById<View>(R.id.frameContainer).performClick()
        waitFor { nav.currentDestination?.id == R.id.detailFragment }
        // The details screen gets the book's name as its title argument.
        assertEquals(name, nav.currentBackStackEntry!!.arguments!!.getString("title"))
    }

    @Test
    fun findsBooksByNameOrAuthor() {
        val activity = start()
        val books = activity.findViewById<RecyclerView>(R.id.rvBooks)
        waitFor { books.adapter!!.itemCount == BooksServer.BOOKS.size }
        val search = activity.findViewById<SearchView>(R.id.mSearch)
        // only gives the single row's descText when the list has exactly one item, and null
        // otherwise, so waitFor keeps polling while the filter runs.
        val only = { books.adapter!!.itemCount.takeIf { it == 1 }?.let { layout(books).getChildAt(0)?.findViewById<TextView>(R.id.descText)?.text.toString() } }
        // "hale" is not part of "River Days", so this match comes from a field other than the
        // title.
        search.setQuery("hale", false)
        waitFor { only() == "River Days" }
        // Uppercase GARDEN still finds "The Small Garden", so the match ignores case; true submits
        // the query.
        search.setQuery("GARDEN", true)
        waitFor { only() == "The Small Garden" }
    }

    @Test
    fun importsAPickedEpubIntoRecentReadingAndOpensIt() {
        val activity = start()
        val picked = File(activity.cacheDir, "picked.epub").apply { writeBytes(BooksServer.epub("My Own Book", "Ida Lund")) }
        activity.findViewById<View>(R.id.btnGallery).performClick()
        // The picker is never shown: the test answers the recorded request with the file's uri and
        // RESULT_OK.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        assertEquals("application/epub+zip", request.intent.type)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        val recent = activity.findViewById<RecyclerView>(R.id.rvRecent)
        // Looks the book up by title in the recent list; it is null until the import finishes.
        val history = { (recent.adapter as HistoryAdapter).currentList.firstOrNull { it.title == "My Own Book" } }
        waitFor { history() != null }
        assertEquals("Ida Lund", history()!!.author)
        val stored = File(history()!!.bookPath)
        assertEquals(File(activity.filesDir, "Books"), stored.parentFile)
        // The import copies the whole picked file into filesDir/Books, so it has the same length
        // as the source.
        assertEquals(picked.length(), stored.length())

        readFromRecent(activity, "My Own Book")
        waitFor { pageText(activity, 0).startsWith("Chapter 1") }
        assertTrue(pageText(activity, 0).contains("My Own Book"))
    }

    @Test
    fun readsEachBookOpenedFromItsOwnLastPageAndSearchesIt() {
        val activity = openFirstBook()
        val name = BooksServer.BOOKS[0].first
        val nav = navController(activity)
        // Two back presses leave the reader and then the details screen to get back home.
        val back = {
            activity.onBackPressedDispatcher.onBackPressed()
            activity.onBackPressedDispatcher.onBackPressed()
            waitFor { nav.currentDestination?.id == R.id.homeFragment }
        }
        // The pager last seen. reading waits for a different one, so a stale reader screen cannot
        // pass.
        var pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        /** A new reader screen at [position], its page showing [title]'s text. */
        val reading = { title: String, position: Int ->
            waitFor {
                activity.findViewById<ViewPager2>(R.id.viewPager)?.takeIf { it != pager && it.currentItem == position }
                    ?.also { pager = it } != null && pageText(activity, position).contains(title)
            }
            assertEquals("${position + 1}", activity.findViewById<TextView>(R.id.txtPageNumber).text.toString())
        }
        // River Days is read to index 1. The first book, never turned, is then reopened and must
        // start at 0, not at River Days' page.
        back()
        readFromRecent(activity, "River Days")
        reading("River Days", 0)
        activity.findViewById<View>(R.id.image_next).performClick()
        waitFor { pageText(activity, 1).startsWith("Chapter 2") && pageText(activity, 1).contains("River Days") }
        back()
        readFromRecent(activity, name)
        reading(name, 0)

        // the search field opens from its button, and what is typed is marked on the page
        activity.findViewById<View>(R.id.btnSearch).performClick()
        val search = activity.findViewById<SearchView>(R.id.mSearch)
        assertTrue(search.isShown)
        search.setQuery("chapter", false)
        // Spans 0 to 7 cover "Chapter" at the start of the page, so the lowercase query marks it
        // regardless of case.
        waitFor { (page(activity, 0)?.text as? Spanned)?.getSpans(0, 7, BackgroundColorSpan::class.java)?.isNotEmpty() == true }
    }

    @Test
    fun readsABookOpenedFromItsDetailsAndTurnsPages() {
        val activity = openFirstBook()
        assertTrue(pageText(activity, 0).startsWith("Chapter 1"))
        activity.findViewById<View>(R.id.image_next).performClick()
        waitFor { pageText(activity, 1).startsWith("Chapter 2") }
        assertEquals("2", activity.findViewById<TextView>(R.id.txtPageNumber).text.toString())
        // Past the last page the reader says so and stays there, until the user turns back.
        activity.findViewById<View>(R.id.image_next).performClick()
        // Index 2 is the page after the two chapters and holds the end text.
        waitFor { pageText(activity, 2) == activity.getString(R.string.br_page_end) }
        assertEquals(2, activity.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        activity.findViewById<View>(R.id.image_previous).performClick()
        waitFor { pageText(activity, 1).startsWith("Chapter 2") }
    }

    @Test
    fun reopensABookAtTheLastPageRead() {
        // The first reader leaves the book on index 1 and is destroyed before a second reader
        // opens it.
        val first = openFirstBook()
        first.findViewById<View>(R.id.image_next).performClick()
        waitFor { pageText(first, 1).startsWith("Chapter 2") }
        closeActivities()
        val activity = openFirstBook()
        waitFor { pageText(activity, 1).startsWith("Chapter 2") && activity.findViewById<ViewPager2>(R.id.viewPager).currentItem == 1 }
        assertEquals("2", activity.findViewById<TextView>(R.id.txtPageNumber).text.toString())
    }

    @Test
    fun translatesAndHighlightsASelectionAndListsThemInHistory() {
        val activity = openFirstBook()
        val nav = navController(activity)
        // The page text must contain "cat" and "garden", since popupClick finds the selection with
        // indexOf.
        popupClick(activity, "cat", R.id.btnTranslate)
        waitFor { nav.currentDestination?.id == R.id.translationDialog }
        val output = shown<TextView>(activity, R.id.txtOutput)
        waitFor { output.text.toString() == "gato" }
        // Popping the dialog returns to booksFragment, the reader's destination.
        nav.popBackStack()
        waitFor { nav.currentDestination?.id == R.id.booksFragment }
        popupClick(activity, "garden", R.id.btnYellow)

        // The history dialog opens on the highlights, with one row for garden; btnWords switches
        // it to the translated words, where cat becomes gato.
        activity.findViewById<View>(R.id.btnHighlights).performClick()
        waitFor { nav.currentDestination?.id == R.id.historyDialog }
        val list = shown<RecyclerView>(activity, R.id.rvHistory)
        waitFor { list.adapter?.itemCount == 1 && layout(list).findViewById<TextView>(R.id.wordText)?.text.toString() == "garden" }
        shown<View>(activity, R.id.btnWords).performClick()
        waitFor { list.adapter?.itemCount == 1 && layout(list).findViewById<TextView>(R.id.txtTarget)?.text.toString() == "gato" }
        assertEquals("cat", layout(list).findViewById<TextView>(R.id.txtSrc).text.toString())
    }

    @Test
    fun aCutDownloadIsToldAndLeavesNoBookBehind() {
        // A server that promises 1000 bytes, sends 10 and hangs up.
        val cut = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Port 0 takes any free port. The declared length of 1000, with only 10 bytes sent, leaves
        // the body short.
        cut.createContext("/") { ex -> ex.sendResponseHeaders(200, 1000); ex.responseBody.write(ByteArray(10)); ex.close() }
        cut.start()
        try {
            val url = "http://127.0.0.1:${cut.address.port}/cut"
            // Both file addresses of the book point at the cut server.
            val book = Book("Cut", "", "Nobody", "", "", "", "en", "", "$url.epub", "$url.jpeg")
            var ready: Boolean? = null
            // ready stays null until the callback reports, which it does with false for the short
            // download.
            TranslationCache.getInstance(RuntimeEnvironment.getApplication()).insertNewBook(book) { ready = it }
            waitFor { ready != null }
            assertEquals(false, ready)
            assertFalse(book.getLocalBookFile(RuntimeEnvironment.getApplication()).exists())
        } finally {
            // stop(0) runs in finally, so the server closes even when an assertion fails.
            cut.stop(0)
        }
    }

    /** Opens the book [title] from the home screen's recent reading, through its details. */
    private fun readFromRecent(activity: AppCompatActivity, title: String) {
        val nav = navController(activity)
        val recent = activity.findViewById<RecyclerView>(R.id.rvRecent)
        // Only rows created by the layout are searched, so the book must be among the laid-out
        // ones.
        val row = { (0 until layout(recent).childCount).map { recent.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.titleText).text.toString() == title } }
        waitFor { row() != null }
        row()!!.performClick()
        waitFor { nav.currentDestination?.id == R.id.detailFragment }
        // The details view can be missing just after the destination changes, so btnRead is
        // awaited before the click.
        waitFor { activity.findViewById<View>(R.id.btnRead) != null }
        activity.findViewById<View>(R.id.btnRead).performClick()
    }

    /** Starts the reader, waits for the first book to be downloaded, and opens it from its details. */
    private fun openFirstBook(): AppCompatActivity {
        val activity = start()
        val nav = navController(activity)
        val books = activity.findViewById<RecyclerView>(R.id.rvBooks)
        waitFor { books.adapter!!.itemCount == BooksServer.BOOKS.size }
        val name = BooksServer.BOOKS[0].first
        // Showing a book downloads it.
        waitFor { layout(books).findViewById<View>(R.id.frameContainer) != null && File(activity.filesDir, "Books/$name.epub").length() > 0 }
        layout(books).findViewById<View>(R.id.frameContainer).performClick()
        waitFor { nav.currentDestination?.id == R.id.detailFragment }
        waitFor { activity.findViewById<View>(R.id.btnRead) != null }
        activity.findViewById<View>(R.id.btnRead).performClick()
        waitFor { nav.currentDestination?.id == R.id.booksFragment }
        // The reader may reopen on a later page, so the current item is checked; 0 is used until
        // the pager exists.
        waitFor { pageText(activity, activity.findViewById<ViewPager2>(R.id.viewPager)?.currentItem ?: 0).startsWith("Chapter") }
        return activity
    }

    private fun navController(activity: AppCompatActivity): NavController =
        (activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController

    /**
     * The nav host's child fragments: the current destination and any dialog over it.
     */
    private fun fragments(activity: AppCompatActivity): List<Fragment> =
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments

    /** The view [id] of a screen of the book graph (dialogs included), once it is there. */
    private fun <V : View> shown(activity: AppCompatActivity, id: Int): V {
        var view: V? = null
        // The view is assigned inside the condition, from the first fragment whose view holds id.
        waitFor { view = fragments(activity).firstNotNullOfOrNull { it.view?.findViewById<V>(id) }; view != null }
        return view!!
    }

    /** The text view of the pager's page at [position] (its fragment is tagged "f<position>"), laid out. */
    private fun page(activity: AppCompatActivity, position: Int): TextView? {
        // Laying out the decor view first lets the pager create its page fragments. Until then
        // this returns null and pageText gives an empty string, so waitFor keeps polling.
        layout(activity.window.decorView)
        val reader = fragments(activity).firstOrNull { it.view?.findViewById<View>(R.id.viewPager) != null } ?: return null
        return reader.childFragmentManager.findFragmentByTag("f$position")?.view?.findViewById(R.id.txtContent)
    }

    private fun pageText(activity: AppCompatActivity, position: Int): String = page(activity, position)?.text?.toString() ?: ""

    /** Selects [word] on the current page and taps the selection popup's [button], as the text view's popup does. */
    private fun popupClick(activity: AppCompatActivity, word: String, button: Int) {
        val view = page(activity, activity.findViewById<ViewPager2>(R.id.viewPager).currentItem)!!
        // indexOf gives -1 for a word that is not on the page, so the word must be there.
        val start = view.text.indexOf(word)
        Selection.setSelection(view.text as Spannable, start, start + word.length)
        (view as View.OnClickListener).onClick(View(activity).apply { id = button })
        // Runs the work the click posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <V : View> layout(view: V): V {
        // Exact 1080×1920 specs make the measure independent of any parent.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        return view
    }

    /** Runs the main looper, its clock going on as the real one does, while the loads on other threads finish. */
    private fun waitFor(condition: () -> Boolean) {
        // A 15 s wall-clock deadline; once it passes, the assertion fails the test with "timed
        // out".
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // A real sleep lets background threads progress, then the looper is advanced by the
            // same 50 ms so delayed main-thread work comes due. A condition that is already true
            // returns before any wait.
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }
}

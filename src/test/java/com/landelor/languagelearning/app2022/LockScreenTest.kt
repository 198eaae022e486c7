/*
 * Tests the lock-screen words feature both end to end and in parts: turning it on from the
 * translator's overlay offer, fetching and unzipping backgrounds, showing words over the lock
 * screen when the screen turns on, and saving a marked word to the translator's history. The first
 * test runs a local books server, points the app's base URL at it through a system property, and
 * builds the service and the activities by hand from the intents Robolectric records. The other
 * tests check LockScreenViewModel's choice of translation and of background directly, and the zip
 * extraction on an archive built in the test. Downloads, files and Room work on other threads, so
 * waitFor alternates short sleeps with runs of the main looper.
 */
package com.landelor.languagelearning.app2022

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.language2.Language
import app.lockscreen.LockScreenDownloader
import app.lockscreen.TranslateTracker
import app.overlay.OverlayPermissionDialog
import app.permissions.StorageUtils
import app.prefs.LanguagePrefs
import com.alvolor.TranslateActivity
import com.alvolor.lock_screen.LSActivity
import com.alvolor.repo.TranslateRepo
import com.alvolor.service.TranslateService
import com.landelor.languagelearning.app2022.model.HomeMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import server.BooksServer
import ui.LockScreenViewModel
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Lock-screen words: the overlay offer switches them on, the screen turning on shows them with their backgrounds, and a marked word goes to the translator's history. */
@RunWith(RobolectricTestRunner::class)
class LockScreenTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun overlayOfferSwitchesOnWordsShownWhenTheScreenTurnsOn() {
        // Port 0 lets the system choose a free port, and baseUrl carries it.
        val server = BooksServer.start(0)
        try {
            System.setProperty("lookup.-3863539130", server.baseUrl) // RetrofitProvider's base URL (app.permissions.StringLookup)
            // With French chosen, the first word's translation is expected to be Bonjour.
            LanguagePrefs.get(app).selectedLanguageIndex = Language.French.ordinal
            val tr = startedFromHome(HomeMenu.TRANSLATE, TranslateActivity::class.java)
            // the offer on first start: enabling asks for the overlay permission in the settings, the user grants it
            val offer = tr.supportFragmentManager.fragments.filterIsInstance<OverlayPermissionDialog>().single()
            byText(offer.requireView(), tr.getString(R.string.tr_word_ls_enable)).performClick()
            // Enabling asks for the overlay settings screen for a result. Robolectric records that
            // request instead of opening the screen.
            val settings = shadowOf(tr).nextStartedActivityForResult
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.intent.action)
            // The permission is granted before the result is delivered, so the result handler
            // finds overlays allowed.
            ShadowSettings.setCanDrawOverlays(true)
            shadowOf(tr).receiveResult(settings.intent, Activity.RESULT_OK, null)
            idle(1)
            assertTrue(TranslateTracker.create(app).isLsDialogCanShow())
            // Granting starts TranslateService. The start is only recorded, so the service is
            // built from that intent below.
            val started = shadowOf(app).nextStartedService
            assertEquals(TranslateService::class.java.name, started.component!!.className)

            // the service fetches the backgrounds from the server and unzips them
            val service = Robolectric.buildService(TranslateService::class.java, started).create().startCommand(0, 1)
            val bgDir = File(StorageUtils.getPublicDirectory(app, "Lock Screen Bg"))
            // Done once the folder holds one unpacked file per background id.
            waitFor { bgDir.list()?.size == BooksServer.BG_IDS.size }
            assertTrue(TranslateTracker.create(app).isLsBgDownloaded())

            // the screen turns on: the service opens the words over the lock screen
            app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
            idle(1)
            // Start 2 answers the screen-on request and records LSActivity as started.
            service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
            val open = shadowOf(app).nextStartedActivity
            assertEquals(LSActivity::class.java.name, open.component!!.className)
            val ls = Robolectric.buildActivity(LSActivity::class.java, open).setup().get()
            val vm = ViewModelProvider(ls).get(LockScreenViewModel::class.java)
            val pager = ls.findViewById<ViewPager>(R.id.mPager)
            // Waits for five word pages, with at least one page already created.
            waitFor { pager.adapter!!.count == 5 && pager.childCount > 0 }
            val page = pager.getChildAt(0)
            assertTrue(texts(page).containsAll(listOf("Good morning", "Bonjour")))
            // The first word's background is 1.jpg, the file named by its id.
            assertEquals(File(bgDir, "1.jpg").absolutePath, vm.screens.value!![0].imagePath)

            // marking the word saves it as a favourite in the translator's history
            val history = TranslateRepo(app).historyLiveData
            history.observeForever {}
            page.findViewById<View>(R.id.btnFav).performClick()
            waitFor { history.value.orEmpty().any { it.sourceText == "Good morning" && it.targetText == "Bonjour" && it.isFavorite } }
            // The view model's copy of the word is marked as a favourite too.
            waitFor { vm.screens.value!![0].isFavorite }
        } finally {
            server.stop()
        }
    }

    @Test
    fun translationIsTheChosenLanguagesElseTheDevicesElseSpanish() {
        // The default locale belongs to the whole JVM, so it is restored in finally.
        val locale = Locale.getDefault()
        try {
            LanguagePrefs.get(app).selectedLanguageIndex = Language.French.ordinal
            assertEquals("Bonjour", firstWord().targetText)
            // With Japanese chosen, the expected word follows the device's German, so the chosen
            // language is used only when the word has that translation.
            LanguagePrefs.get(app).selectedLanguageIndex = Language.Japanese.ordinal
            Locale.setDefault(Locale.GERMAN)
            assertEquals("Guten Morgen", firstWord().targetText)
            // With both the chosen language and the device language Japanese, Spanish is the
            // fallback.
            Locale.setDefault(Locale.JAPANESE)
            assertEquals("Buenos días", firstWord().targetText)
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun backgroundIsTheFileNamedByTheIdElseTheFirst() {
        val dir = File(StorageUtils.getPublicDirectory(app, "Lock Screen Bg"))
        // Starts from an empty folder, so only the two files written below exist.
        dir.listFiles()!!.forEach { it.delete() }
        File(dir, "2.jpg").writeBytes(byteArrayOf(1))
        File(dir, "sunset.jpg").writeBytes(byteArrayOf(2))
        val words = words()
        // The second word's id names 2.jpg, so it takes that file.
        assertEquals(File(dir, "2.jpg").absolutePath, words[1].imagePath)
        // No file carries the first word's id, so it gets the first file the folder lists.
        // listFiles order is not fixed, so the test compares with the same call.
        assertEquals(dir.listFiles()!![0].absolutePath, words[0].imagePath)
    }

    @Test
    fun downloadIsUnzippedIntoTheBackgroundsFolderOnly() {
        val downloads = StorageUtils.getPublicDirectory(app, Environment.DIRECTORY_DOWNLOADS)
        // An archive with one plain entry and one entry whose name climbs out of the target
        // folder.
        ZipOutputStream(FileOutputStream(File(downloads, "lock_screen_bg.zip"))).use { zip ->
            zip.putNextEntry(ZipEntry("7.jpg")); zip.write(byteArrayOf(7)); zip.closeEntry()
            zip.putNextEntry(ZipEntry("../escape.jpg")); zip.write(byteArrayOf(8)); zip.closeEntry()
        }
        // Reads the archive from Downloads and extracts it into the backgrounds folder.
        LockScreenDownloader.extractLockScreenBg(app)
        val dir = File(StorageUtils.getPublicDirectory(app, "Lock Screen Bg"))
        assertEquals(listOf<Byte>(7), File(dir, "7.jpg").readBytes().toList())
        // The climbing entry must not end up beside the backgrounds folder.
        assertFalse(File(dir.parentFile, "escape.jpg").exists())
    }

    private fun words(): List<app.words.Word> {
        // A new view model loads its screens asynchronously after it is created.
        val vm = LockScreenViewModel(app)
        waitFor { vm.screens.value != null }
        return vm.screens.value!!
    }

    private fun firstWord() = words()[0]

    /**
     * A depth-first search for a TextView whose text is exactly the given string. runCatching
     * turns a branch's miss into null, so the search goes on, and it throws only when no view
     * matches.
     */
    private fun byText(root: View, text: String): View =
        if (root is TextView && root.text.toString() == text) root
        else (0 until ((root as? ViewGroup)?.childCount ?: 0)).asSequence()
            .mapNotNull { runCatching { byText((root as ViewGroup).getChildAt(it), text) }.getOrNull() }.firstOrNull()
            ?: throw AssertionError("no view shows $text")

    /**
     * Collects every text under the view, in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Downloads, files and Room work on other threads: idle the main looper until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        // Up to 200 tries, 50 ms apart (about ten seconds), each followed by running whatever the
        // main looper has due.
        repeat(200) { if (condition()) return; Thread.sleep(50); idle(0) }
        throw AssertionError("condition not met")
    }
}

/*
 * Drives the translator end to end under Robolectric. Each test reaches TranslateActivity the way
 * a user would: openTranslator goes through the home menu, and openCamera uses the service
 * notification's camera button. It closes the first-start dialogs, grants permissions, then taps
 * views and checks the screen, clipboard, speech, prefs and history database. All timing runs
 * through the paused main looper: idle advances it by whole seconds, and waitFor polls it while
 * work runs on other threads. The camera tests point the camera.picture system property at a
 * generated PNG. The @After method clears it so that later tests see no picture.
 */
package com.landelor.languagelearning.app2022

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.history.TranslateHistory
import app.overlay.OverlayPermissionDialog
import app.prefs.LanguagePrefs
import app.video.CopyDialogFragment
import com.alvolor.TranslateActivity
import com.alvolor.copy_popup.CopyActivity
import com.alvolor.fragments.CameraFragment
import com.alvolor.fragments.TranslateInputSheet
import com.alvolor.fragments.home.TranslateFragment
import com.alvolor.lock_screen.model.TranslateFeatures
import com.alvolor.repo.TranslateHistoryDatabase
import com.alvolor.service.TranslateService
import com.landelor.languagelearning.app2022.activity.MainActivity
import com.landelor.languagelearning.app2022.model.HomeMenu
import history.HistoryAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowTextToSpeech
import requester.PermissionActivity
import ui.eraser.EraserView
import java.io.File
import java.time.Duration
import kotlin.concurrent.thread

/** The translator as a new user reaches it: home menu TRANSLATE, two languages, typed text, translation, history. */
@RunWith(RobolectricTestRunner::class)
class TranslatorTest {

    @Test
    fun translatesTypedTextFromTheHomeMenu() {
        val tr = openTranslator()
        val screen = tr.window.decorView
        // The first child of the navigation host's fragment manager is taken to be the translator;
        // the cast throws if another fragment is there.
        val fragment = tr.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0] as TranslateFragment
        val binding = fragment.binding
        val input = tr.findViewById<Spinner>(R.id.inputSpinner)
        val output = tr.findViewById<Spinner>(R.id.outputSpinner)
        // The target is picked by its label, so the test does not depend on the adapter's order.
        output.setSelection(labels(output).indexOf("German"))
        idle(1)
        // French typed with English as source: every fifth character the language is detected
        val edit = tr.findViewById<TextView>(R.id.edtInput)
        "bonjour mon ami".forEach { edit.append(it.toString()); idle(0) }
        idle(1)
        // texts only collects views that are VISIBLE, so this checks that the detected language is
        // actually shown.
        assertTrue(texts(screen).contains("French"))
        // tapping the bar below the text takes the detected language as source
        binding.bottomLayTr.performClick()
        idle(1)
        assertEquals("French", input.selectedItem)

        binding.cardTranslate.performClick()
        val history = binding.rvHistory.adapter as HistoryAdapter
        // The history entry is saved off the main thread, so the list is polled rather than read
        // at once.
        waitFor { history.items.isNotEmpty() }
        assertEquals("bonjour mon ami -> hallo mein Freund", history.items[0].let { "${it.sourceText} -> ${it.targetText}" })
        assertEquals("hallo mein Freund", binding.outputText.text.toString())
        // Only printed to the test log; nothing checks it.
        println("translate screen: " + texts(screen))

        binding.btnCopyResult.performClick()
        val clip = tr.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("hallo mein Freund", clip.primaryClip!!.getItemAt(0).text.toString())
        binding.btnSpeakResult.performClick()
        idle(1)
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The test itself reports a successful init to the listener the app registered, and only
        // then reads what was spoken.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("hallo mein Freund", tts.lastSpokenText)

        binding.btnFav.performClick()
        // The favourite flag also goes through the database, so it is polled on the same item.
        waitFor { history.items[0].isFavorite }

        // text selected in another app: the copy popup translates it with the chosen pair and saves it to the same history
        val copy = Robolectric.buildActivity(CopyActivity::class.java,
            Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain").putExtra(Intent.EXTRA_PROCESS_TEXT, "merci mon ami")).setup().get()
        waitFor { history.items.size == 2 }
        // The id is copied from the stored item because it is assigned on insert. Index 0 holding
        // the newer entry means the list is expected to show the newest first.
        assertEquals(TranslateHistory("merci mon ami", "danke mein Freund", false, history.items[0].historyId), history.items[0])
        assertEquals("danke mein Freund", copy.findViewById<TextView>(R.id.txtOutputLng).text.toString())
    }

    /** Rules: the pair swapped changes places on the screen and in the prefs, and the next translation goes the other way;
     *  a history entry deleted from the list leaves the list and the database. */
    @Test
    fun swapsThePairAndDeletesHistory() {
        // The prefs are written before the activity starts, so both spinners open on this pair.
        LanguagePrefs.get(RuntimeEnvironment.getApplication()).apply { setSourceLang("en"); setTargetLang("fr") }
        val tr = openTranslator()
        val binding = (current(tr) as TranslateFragment).binding
        val input = tr.findViewById<Spinner>(R.id.inputSpinner)
        val output = tr.findViewById<Spinner>(R.id.outputSpinner)
        assertEquals(listOf("English", "French"), listOf(input.selectedItem, output.selectedItem))
        binding.pickerSpinner.swapLng.performClick()
        idle(1)
        assertEquals(listOf("French", "English"), listOf(input.selectedItem, output.selectedItem))
        // The spinners show labels while the prefs store codes; the swap must update both.
        LanguagePrefs.get(tr).apply { assertEquals(listOf("fr", "en"), listOf(sourceLang(), targetLang())) }
        binding.edtInput.setText("bon chien")
        binding.cardTranslate.performClick()
        val history = binding.rvHistory.adapter as HistoryAdapter
        // The entry is matched by its source text, not by its position.
        waitFor { history.items.any { it.sourceText == "bon chien" } }
        assertEquals("good dog", binding.outputText.text.toString())

        binding.edtInput.setText("") // the history list shows again
        idle(1)
        val position = history.items.indexOfFirst { it.sourceText == "bon chien" }
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so the row
        // is scrolled in first.
        binding.rvHistory.scrollToPosition(position)
        idle(1)
        (binding.rvHistory.findViewHolderForAdapterPosition(position) as HistoryAdapter.HistoryViewHolder).deleteButton.performClick()
        waitFor { history.items.none { it.sourceText == "bon chien" } }
        var stored = true
        // Room refuses queries on the main thread by default, so the check runs on a separate
        // thread and is joined. stored starts true, so a query that throws leaves it true and the
        // assertion fails.
        thread { stored = TranslateHistoryDatabase.getDatabase(tr).historyDao().exists("bon chien", "good dog") }.join()
        assertFalse(stored)
    }

    @After
    fun noCamera() {
        // System properties live for the whole JVM; without this,
        // aShotWithoutACameraChangesNothing would still find the last picture.
        System.clearProperty("camera.picture")
    }

    /** Camera: photo of a page, the line rubbed with the eraser is read, then translated. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun translatesTheLineMarkedOnAPhoto() {
        // The two lines have baselines at y 150 and 330 on a 640-wide page.
        System.setProperty("camera.picture", picture("bon chien", "oui mon ami").path) // what the lens sees
        val tr = openCamera()
        tr.findViewById<View>(R.id.btnTakePhoto).performClick()
        idle(1)
        val eraser = tr.findViewById<ViewGroup>(R.id.eraserContainer).getChildAt(0) as EraserView
        assertEquals(View.VISIBLE, tr.findViewById<View>(R.id.layContainer).visibility)
        // the user rubs over the lower line only (the picture is shown scaled to the screen)
        val scale = tr.resources.displayMetrics.widthPixels / 640f
        touch(eraser, MotionEvent.ACTION_DOWN, 5f, 250 * scale)
        touch(eraser, MotionEvent.ACTION_MOVE, 600 * scale, 300 * scale)
        touch(eraser, MotionEvent.ACTION_UP, 630 * scale, 370 * scale)
        // The same button, pressed again after a mark is made, is expected to send the marked part
        // on to be read.
        tr.findViewById<View>(R.id.btnTakePhoto).performClick()
        idle(1)

        assertEquals("yes my friend", translateRead(tr, "oui mon ami").binding.outputText.text.toString())
    }

    /** Gallery: the whole picture is read when nothing is marked. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun translatesAPictureFromTheGallery() {
        val tr = openCamera()
        tr.findViewById<View>(R.id.btnGallery).performClick()
        answerPermission(Manifest.permission.READ_MEDIA_IMAGES)
        // The gallery is opened for a result, so it is taken from the ForResult queue, not from
        // nextStartedActivity.
        val pick = shadowOf(tr).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        // The picked image comes back as a file URI in the result data, as a gallery app returns
        // it.
        shadowOf(tr).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture("bon chien", "oui mon ami"))))
        idle(1)
        // With nothing rubbed, both lines are read and joined by a newline.
        tr.findViewById<View>(R.id.btnTakePhoto).performClick()
        idle(1)

        assertEquals("good dog\nyes my friend", translateRead(tr, "bon chien\noui mon ami").binding.outputText.text.toString())
    }

    /** No camera (no picture to take): the shot gives nothing, the screen stays ready to shoot. */
    @Test
    fun aShotWithoutACameraChangesNothing() {
        val tr = openCamera()
        tr.findViewById<View>(R.id.btnTakePhoto).performClick()
        idle(1)
        // No eraser view is added and the result layout stays hidden, so the screen is still the
        // one before the shot.
        assertEquals(0, tr.findViewById<ViewGroup>(R.id.eraserContainer).childCount)
        assertEquals(View.GONE, tr.findViewById<View>(R.id.layContainer).visibility)
    }

    /** The translator's notification button "camera": the app opens the translator on its camera screen, which asks for the camera. */
    private fun openCamera(): TranslateActivity {
        val app = RuntimeEnvironment.getApplication()
        LanguagePrefs.get(app).apply { setSourceLang("fr"); setTargetLang("en") } // the pair chosen before
        TranslateService.startTranslateService(app)
        // The service is built from the intent the app actually started it with. startCommand
        // passes flags 0 and start id 1.
        val service = Robolectric.buildService(TranslateService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
        // The notification's RemoteViews are inflated into a throwaway FrameLayout so that the
        // camera button can be clicked like a real view.
        shadowOf(service).lastForegroundNotification.contentView.apply(app, FrameLayout(app)).findViewById<View>(R.id.btnCamera).performClick()
        val tap = shadowOf(app).nextStartedActivity
        // The tap carries which notification button was pressed under notif_button_id;
        // MainActivity gets these extras and is expected to start the translator with them.
        assertEquals(TranslateFeatures.CAMERA, tap.getSerializableExtra("notif_button_id"))
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtras(tap.extras!!)).setup().get()
        idle(1)
        // TranslateActivity is built from the intent MainActivity started, so it sees exactly what
        // MainActivity forwarded.
        val tr = Robolectric.buildActivity(TranslateActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle(1)
        assertTrue(current(tr) is CameraFragment)
        answerPermission(Manifest.permission.CAMERA)
        return tr
    }

    /** Home menu TRANSLATE; on first start the lock-screen words offer, then the copy-popup explainer: the user closes both. */
    private fun openTranslator(): TranslateActivity {
        val tr = startedFromHome(HomeMenu.TRANSLATE, TranslateActivity::class.java)
        // dialog uses single(), so this also fails if the offer is missing or shown twice.
        byText(dialog<OverlayPermissionDialog>(tr).requireView(), tr.getString(R.string.tr_close)).performClick()
        idle(1)
        byText(dialog<CopyDialogFragment>(tr).requireView(), tr.getString(R.string.tr_copy_popup_ok)).performClick()
        idle(1)
        return tr
    }

    /** The sheet shows the text read; its button opens the translator with it. */
    private fun translateRead(tr: TranslateActivity, read: String): TranslateFragment {
        val sheet = dialog<TranslateInputSheet>(tr).requireView()
        assertEquals(read, sheet.findViewById<TextView>(R.id.translateText).text.toString())
        sheet.findViewById<View>(R.id.btnTranslate).performClick()
        idle(1)
        val fragment = current(tr) as TranslateFragment
        assertEquals(read, fragment.binding.edtInput.text.toString())
        return fragment
    }

    private fun current(tr: TranslateActivity): Fragment? =
        tr.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment

    /** The user allows what PermissionActivity asks. */
    private fun answerPermission(permission: String) {
        val app = RuntimeEnvironment.getApplication()
        var request: Intent
        // Other activities started in the meantime are skipped until the PermissionActivity that
        // asks for this permission turns up.
        do request = shadowOf(app).nextStartedActivity
        while (request.component?.className != PermissionActivity::class.java.name || permission !in request.getStringArrayExtra("permissions")!!)
        val asker = Robolectric.buildActivity(PermissionActivity::class.java, request).setup().get()
        // The grant goes into the shadow application first, so that permission checks made in the
        // callback see it as allowed.
        shadowOf(app).grantPermissions(permission)
        asker.onRequestPermissionsResult(7001, arrayOf(permission), intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle(1)
    }

    /** A 640x480 print of two lines in the default typeface, as a PNG file. */
    private fun picture(vararg lines: String): File {
        val bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply { drawColor(Color.WHITE) }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { typeface = Typeface.DEFAULT; textSize = 64f; letterSpacing = 0.05f }
        // Lines start at x 40, and each baseline is 180 below the previous one: 150, 330, and so
        // on.
        lines.forEachIndexed { i, line -> canvas.drawText(line, 40f, 150f + 180 * i, paint) }
        // The file is deleted when the JVM exits.
        return File.createTempFile("page", ".png").apply { deleteOnExit(); outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /**
     * The event has a single pointer, with down time, event time and meta state all 0.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    private inline fun <reified T : DialogFragment> dialog(activity: TranslateActivity): T =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().single()

    /**
     * This is a depth-first search on shown text or content description. A subtree with no match
     * throws, and runCatching turns that into null so that the search moves on to the next child.
     */
    private fun byText(root: View, text: String): View =
        if (root is TextView && root.text.toString() == text || root.contentDescription == text) root
        else (0 until ((root as? ViewGroup)?.childCount ?: 0)).asSequence()
            .mapNotNull { runCatching { byText((root as ViewGroup).getChildAt(it), text) }.getOrNull() }.firstOrNull()
            ?: throw AssertionError("no view shows $text")

    private fun labels(spinner: Spinner) = (0 until spinner.adapter.count).map { spinner.adapter.getItem(it).toString() }

    /**
     * idleFor moves the paused looper's clock forward and runs every task due within that time;
     * idle(0) runs only the tasks already due.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Room writes on its own threads: idle the main looper until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        // At most 100 polls 50 ms apart, about five seconds of real time, with due looper tasks
        // run between polls.
        repeat(100) { if (condition()) return; Thread.sleep(50); idle(0) }
        throw AssertionError("condition not met")
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view's whole subtree is left out.
        view.visibility != View.VISIBLE -> emptyList()
        // For MaterialEditText, the helper text is collected too.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() }, (view as? com.rengwuxian.materialedittext.MaterialEditText)?.helperText)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

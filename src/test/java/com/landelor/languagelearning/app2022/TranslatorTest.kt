package com.landelor.languagelearning.app2022

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.history.TranslateHistory
import app.overlay.OverlayPermissionDialog
import app.video.CopyDialogFragment
import com.alvolor.TranslateActivity
import com.alvolor.copy_popup.CopyActivity
import com.alvolor.fragments.home.TranslateFragment
import com.landelor.languagelearning.app2022.activity.MainActivity
import com.landelor.languagelearning.app2022.model.HomeMenu
import history.HistoryAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import java.time.Duration

/** The translator as a new user reaches it: home menu TRANSLATE, two languages, typed text, translation, history. */
@RunWith(RobolectricTestRunner::class)
class TranslatorTest {

    @Test
    fun translatesTypedTextFromTheHomeMenu() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1)
        val menu = main.findViewById<RecyclerView>(R.id.rvMenu)
        menu.scrollToPosition(HomeMenu.TRANSLATE.ordinal)
        idle(1)
        menu.findViewHolderForAdapterPosition(HomeMenu.TRANSLATE.ordinal)!!.itemView.performClick()
        idle(1)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(TranslateActivity::class.java.name, intent.component!!.className)

        val tr = Robolectric.buildActivity(TranslateActivity::class.java, intent).setup().get()
        idle(1)
        // first start: the lock-screen words offer, then the copy-popup explainer; the user closes both
        byText(dialog<OverlayPermissionDialog>(tr).requireView(), tr.getString(R.string.tr_close)).performClick()
        idle(1)
        byText(dialog<CopyDialogFragment>(tr).requireView(), tr.getString(R.string.tr_copy_popup_ok)).performClick()
        idle(1)

        val screen = tr.window.decorView
        val fragment = tr.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0] as TranslateFragment
        val binding = fragment.binding
        val input = tr.findViewById<Spinner>(R.id.inputSpinner)
        val output = tr.findViewById<Spinner>(R.id.outputSpinner)
        output.setSelection(labels(output).indexOf("German"))
        idle(1)
        // French typed with English as source: every fifth character the language is detected
        val edit = tr.findViewById<TextView>(R.id.edtInput)
        "bonjour mon ami".forEach { edit.append(it.toString()); idle(0) }
        idle(1)
        assertTrue(texts(screen).contains("French"))
        // tapping the bar below the text takes the detected language as source
        binding.bottomLayTr.performClick()
        idle(1)
        assertEquals("French", input.selectedItem)

        binding.cardTranslate.performClick()
        val history = binding.rvHistory.adapter as HistoryAdapter
        waitFor { history.items.isNotEmpty() }
        assertEquals("bonjour mon ami -> hallo mein Freund", history.items[0].let { "${it.sourceText} -> ${it.targetText}" })
        assertEquals("hallo mein Freund", binding.outputText.text.toString())
        println("translate screen: " + texts(screen))

        binding.btnCopyResult.performClick()
        val clip = tr.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("hallo mein Freund", clip.primaryClip!!.getItemAt(0).text.toString())
        binding.btnSpeakResult.performClick()
        idle(1)
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("hallo mein Freund", tts.lastSpokenText)

        binding.btnFav.performClick()
        waitFor { history.items[0].isFavorite }

        // text selected in another app: the copy popup translates it with the chosen pair and saves it to the same history
        val copy = Robolectric.buildActivity(CopyActivity::class.java,
            Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain").putExtra(Intent.EXTRA_PROCESS_TEXT, "merci mon ami")).setup().get()
        waitFor { history.items.size == 2 }
        assertEquals(TranslateHistory("merci mon ami", "danke mein Freund", false, history.items[0].historyId), history.items[0])
        assertEquals("danke mein Freund", copy.findViewById<TextView>(R.id.txtOutputLng).text.toString())
    }

    private inline fun <reified T : DialogFragment> dialog(activity: TranslateActivity): T =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().single()

    private fun byText(root: View, text: String): View =
        if (root is TextView && root.text.toString() == text || root.contentDescription == text) root
        else (0 until ((root as? ViewGroup)?.childCount ?: 0)).asSequence()
            .mapNotNull { runCatching { byText((root as ViewGroup).getChildAt(it), text) }.getOrNull() }.firstOrNull()
            ?: throw AssertionError("no view shows $text")

    private fun labels(spinner: Spinner) = (0 until spinner.adapter.count).map { spinner.adapter.getItem(it).toString() }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Room writes on its own threads: idle the main looper until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        repeat(100) { if (condition()) return; Thread.sleep(50); idle(0) }
        throw AssertionError("condition not met")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() }, (view as? com.rengwuxian.materialedittext.MaterialEditText)?.helperText)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

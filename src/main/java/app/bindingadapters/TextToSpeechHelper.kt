/*
 * Keeps the last request while the engine starts and speaks it from the init callback; later calls
 * speak at once.
 */
package app.bindingadapters

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

/** Speaks a word with Android's TextToSpeech: one engine for the app, made on first use. */
object TextToSpeechHelper {
    private var tts: TextToSpeech? = null
    private var ready = false
    /** The last text asked for while the engine starts; spoken once it is ready. */
    private var pending: Pair<String, String>? = null

    @JvmStatic
    fun speak(context: Context?, text: String, lng: String) {
        if (ready) return say(text, lng)
        pending = text to lng
        // An engine that is already starting will speak pending. Without a context no engine can
        // start, so pending waits for a later call.
        if (tts != null || context == null) return
        tts = TextToSpeech(context.applicationContext) { status ->
            ready = status == TextToSpeech.SUCCESS
            // A failed start is dropped, so the next call tries again.
            if (!ready) tts = null
            pending?.let { (t, l) -> if (ready) say(t, l) }
            pending = null
        }
    }

    private fun say(text: String, lng: String) {
        tts?.language = Locale(lng)
        // QUEUE_FLUSH cuts off anything still being spoken; the text doubles as the utterance id.
        tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, text)
    }
}

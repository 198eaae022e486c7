/*
 * Wraps two platform speech services for one activity. startListening creates a SpeechRecognizer,
 * asks for one free-form result in the source language from LanguagePrefs, and passes only the
 * best match to an OutputListener. speak is static and uses one TextToSpeech engine shared by
 * every caller: the first call creates it and speaks once initialisation succeeds, and later calls
 * reuse it. The target language is applied before each utterance. reset destroys the recognizer
 * held by the instance.
 */
package app.speech

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import app.prefs.LanguagePrefs
import java.util.Locale

/** Voice input through SpeechRecognizer (source language) and read-aloud through TextToSpeech (target language). */
class Speaker(private val activity: Activity?) {
    /**
     * Receives the recognised text; it is called only when recognition produced at least one
     * match.
     */
    interface OutputListener {
        fun onOutput(string: String)
    }

    /**
     * Set on each startListening call and cleared by reset; it stays null where recognition is
     * unavailable or no activity was given.
     */
    private var recognizer: SpeechRecognizer? = null

    fun reset() {
        // Destroying releases the platform recogniser; setting the field to null keeps a second
        // reset from touching the destroyed object.
        recognizer?.destroy()
        recognizer = null
    }

    /** Listens once; the best match goes to the listener. Nothing happens where recognition is unavailable. */
    fun startListening(listener: OutputListener) {
        // A null activity makes the call a no-op, because both the availability check and the
        // recogniser need a context.
        val act = activity ?: return
        if (!SpeechRecognizer.isRecognitionAvailable(act)) return
        val r = SpeechRecognizer.createSpeechRecognizer(act)
        recognizer = r
        r.setRecognitionListener(object : RecognitionListener {
            override fun onResults(results: Bundle?) {
                // Matches arrive best-first, so only element 0 is used; a null bundle, a missing
                // list or an empty list means the listener is never called.
                results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
                    ?.let { listener.onOutput(it) }
            }
            override fun onReadyForSpeech(params: Bundle?) {}
            override fun onBeginningOfSpeech() {}
            override fun onRmsChanged(rmsdB: Float) {}
            override fun onBufferReceived(buffer: ByteArray?) {}
            override fun onEndOfSpeech() {}
            // Errors are swallowed, so on a recognition failure the listener simply hears nothing.
            override fun onError(error: Int) {}
            override fun onPartialResults(partialResults: Bundle?) {}
            override fun onEvent(eventType: Int, params: Bundle?) {}
        })
        // Free-form model with the source language from LanguagePrefs; a null language extra
        // leaves the choice to the recogniser.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, LanguagePrefs.get(act).sourceLang())
        r.startListening(intent)
    }

    companion object {
        /**
         * Lives in the companion, so one engine is shared process-wide by all Speaker instances
         * and static callers.
         */
        private var tts: TextToSpeech? = null

        /** Reads the text aloud in the target language; the engine is created on first use. */
        @JvmStatic
        fun speak(context: Context?, text: String?) {
            // Null context, null text and empty text all return without creating or touching the
            // engine.
            if (context == null || text.isNullOrEmpty()) return
            val lang = LanguagePrefs.get(context).targetLang()
            // Reusing the existing engine avoids a new initialisation, so later calls speak
            // without waiting.
            val current = tts
            if (current != null) {
                say(current, lang, text)
                return
            }
            // The init callback needs the engine it belongs to, but the constructor has not
            // returned when the lambda is written, so the engine is reached through this var.
            var created: TextToSpeech? = null
            // The application context is used so the long-lived shared engine does not hold on to
            // the calling activity.
            created = TextToSpeech(context.applicationContext) { status ->
                if (status == TextToSpeech.SUCCESS) created?.let { say(it, lang, text) }
            }
            // The engine is stored straight away, so later calls reuse it instead of creating
            // another.
            tts = created
        }

        private fun say(engine: TextToSpeech, lang: String?, text: String) {
            // The language is set again on every call because the target language in LanguagePrefs
            // can change between calls; null keeps whatever the engine last used.
            if (lang != null) engine.language = Locale(lang)
            // QUEUE_FLUSH drops anything still being spoken, so only the newest text is heard.
            engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, "tr_speak")
        }
    }
}

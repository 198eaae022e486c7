/*
 * Translates text either with on-device ML Kit models or with the Google Cloud Translation API,
 * using credentials read from a raw resource, and reports outcomes through Listener.
 * prepareTranslation is the entry point. It rejects identical languages for non-empty text, and it
 * sends the text to the cloud when the language pair is not yet recorded and the remote flag is
 * on. It then downloads the on-device model over Wi-Fi, records the pair, and may translate
 * locally. The companion's apiCredentials is shared by every instance: instance() sets it, and
 * both the cloud setup and the success callback read it.
 */
package com.raltevo

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.annotation.Keep
import androidx.annotation.RawRes
import app.prefs.LanguagePrefs
import app.remoteconfig.FeatureFlags
import app.tasks.BackgroundTask
import com.raltevo.StringResources
import com.google.android.gms.tasks.Task
import com.google.auth.oauth2.GoogleCredentials
import com.google.cloud.translate.Translate
import com.google.cloud.translate.TranslateOptions
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import java.io.IOException

@Keep
class ITranslator constructor(private val context: Context, var listener: Listener? = null) {
    /**
     * onTranslated may come from the cloud task's onPostExecute or from the ML Kit success
     * listener.
     */
    interface Listener {
        fun onPrepared()
        fun onTranslated(result: String)
        fun onPrepareFailed()
        fun onPrepareCanceled()
        fun onError(error: String?)
    }

    val pref: LanguagePrefs = LanguagePrefs.get(context)

    /**
     * The defaults read the preferences on each call; null languages fall back to English source
     * and Spanish target.
     */
    private fun buildTranslation(src: String? = pref.sourceLang(), trg: String? = pref.targetLang())
            : Translator {
        val options: TranslatorOptions = TranslatorOptions.Builder()
            .setSourceLanguage(src ?: TranslateLanguage.ENGLISH)
            .setTargetLanguage(trg ?: TranslateLanguage.SPANISH)
            .build()
        return Translation.getClient(options)
    }

    /**
     * Returns null when the raw resource is absent (for example when apiCredentials is 0), cannot
     * be read, or the cloud library classes are missing at runtime.
     */
    private fun getTranslateService(): Translate? {
        try {
            val stream = context.resources.openRawResource(apiCredentials)
            val credentials: GoogleCredentials = GoogleCredentials.fromStream(stream)
            return TranslateOptions.newBuilder().setCredentials(credentials).build().service
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        } catch (e: NoClassDefFoundError) {
            e.printStackTrace()
        }
        return null
    }

    private class TranslateTask internal constructor(
        private val text: String,
        private val sourceLang: String?,
        private val targetLang: String?,
        private val listener: Listener?
    ) : BackgroundTask<Translate, Void?, String?>() {
        /**
         * service[0] is the Translate client passed to execute; the blocking network call runs
         * here.
         */
        override fun doInBackground(vararg service: Translate): String? {
            try {
                val source: Translate.TranslateOption = Translate.TranslateOption.sourceLanguage(sourceLang)
                val target: Translate.TranslateOption = Translate.TranslateOption.targetLanguage(targetLang)
                if (source != target) return service[0].translate(text, source, target).translatedText
                // A null result follows, so onPostExecute also calls onError with "result is
                // null".
                listener?.onError("src == target")
            } catch (e: Exception) {
                // Any failure of the cloud call becomes a null result.
                e.printStackTrace()
            }
            return null
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            if (result != null && listener != null) {
                listener.onTranslated(result)
                return
            }
            listener?.onError("result is null")
        }
    }

    /**
     * Runs asynchronously; a null success value is dropped without calling the listener.
     */
    private fun translate(text: String, translator: Translator) {
        val result = translator.translate(text)
        result.addOnSuccessListener { s ->
            if (s != null) {
                if (context == null) return@addOnSuccessListener
                listener?.onTranslated(s)
            }
        }
            .addOnFailureListener { e -> listener?.onError(e.localizedMessage) }
    }

    private fun translateConditions(): DownloadConditions {
        return DownloadConditions.Builder()
            .requireWifi()
            .build()
    }

    private fun translateFromCloud(translator: Translate, text: String?,
                                   src: String? = pref.sourceLang(),
                                   trg: String? = pref.targetLang(),
                                   listener: Listener? = null) {
        // Null or empty text does nothing, so downloadDictionaries never reaches the cloud.
        if (text == null || text.isEmpty()) return
        TranslateTask(text, src, trg, listener).execute(translator)
    }

    /**
     * Passing empty text skips the same-language check and the cloud call, leaving only the model
     * download for the preferred languages.
     */
    fun downloadDictionaries(): Task<Void?>? = prepareTranslation("")

    fun prepareTranslation(translatableText: String, src: String? = pref.sourceLang(),
                           trg: String? = pref.targetLang()): Task<Void?>? {
        if (translatableText.isNotEmpty() && src == trg) {
            Toast.makeText(context, context.getString(StringResources.tr_lang_not_supported), Toast.LENGTH_SHORT).show()
            listener?.onError(context.getString(StringResources.tr_lang_not_supported))
            return null
        }

        // For example, src "en" and trg "es" give "en_es" and "es_en"; both orders are passed to
        // hasPair and savePair.
        val pair = "${src}_$trg"
        val pair2 = "${trg}_$src"

        var requestedFromCloud = false
        val serverApiEnabled = FeatureFlags.get(context).getBoolean("translation_api_enabled")
        // ML Kit must be initialized before the Translator client below is built.
        MlKitContext.initializeIfNeeded(context)

        // If no cloud client can be built, the code falls through to the local model only.
        if (!pref.hasPair(pair, pair2) && serverApiEnabled) {
            val translator = getTranslateService()
            if (translator != null) {
                translateFromCloud(translator, translatableText, src, trg, listener)
                requestedFromCloud = true
            }
        }

        val conditions = translateConditions()
        val tr = buildTranslation(src, trg)
        return tr.downloadModelIfNeeded(conditions)
            .addOnSuccessListener { v: Void? ->
                if (context == null) return@addOnSuccessListener
                // The pair is recorded only once the model is available on the device.
                pref.savePair(pair, pair2)
                // && binds tighter than ||, so local translation runs either when the cloud was
                // not asked and the pair is recorded, or whenever apiCredentials is 0. For
                // example, with a cloud request and nonzero credentials, the cloud task alone
                // delivers the result.
                if (!requestedFromCloud && pref.hasPair(pair, pair2) || apiCredentials == 0)
                    translate(translatableText, tr)
                // Fires once the model is ready; any local translation started above may still be
                // pending.
                listener?.onPrepared()
            }
            .addOnFailureListener { exception: Exception ->
                Toast.makeText(context, context.getString(StringResources.tr_something_went_wrong), Toast.LENGTH_SHORT).show()
                // A download failure shows a toast and calls onPrepareFailed, not onError.
                listener?.onPrepareFailed()
            }
            .addOnCanceledListener {
                listener?.onPrepareCanceled()
            }
    }

    companion object {
        private const val TAG = "ITranslator_"

        // raw resource holding the cloud service credentials
        var apiCredentials = 0

        @JvmStatic
        fun instance(context: Context, @RawRes apiResId: Int = 0, listener: Listener? = null)
                : ITranslator {
            apiCredentials = apiResId
            return ITranslator(context, listener)
        }

        @JvmStatic
        fun instance(context: Context, listener: Listener? = null): ITranslator {
            // Reuses whatever credentials id was stored by the last call.
            return instance(context, apiCredentials, listener)
        }
    }
}

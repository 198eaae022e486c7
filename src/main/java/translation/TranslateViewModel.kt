/*
 * Backs a translation screen by forwarding history inserts, deletes and favorite toggles to the
 * repository and by exposing the repository's history LiveData. Language detection runs ML Kit
 * asynchronously. On success, the most confident tag is matched against the configured language
 * codes, and the matching label and list index are published through two LiveData fields.
 */
package translation

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.history.TranslateHistory
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.alvolor.TranslateConfig
import com.alvolor.repo.TranslateRepo
import lang.IdentifiedLanguage2

class TranslateViewModel constructor(app: Application) :
        AndroidViewModel(app) {


    private var application =app
    private val translator: TranslateRepo = TranslateRepo(app)
    private val detectedLanguage: MutableLiveData<String?> = MutableLiveData<String?>()
    private val selectedIndex: MutableLiveData<Int?> = MutableLiveData<Int?>()
    /**
     * Captured once from the repository at construction; getTranslationHistory returns this same
     * LiveData.
     */
    private var translationHistory: LiveData<List<TranslateHistory>> =
            translator.historyLiveData
    private val logTag = "TranslateViewModel_"


    /**
     * @param history
     */
    fun addHistory( vararg history: TranslateHistory) {
        translator.insert(*history)
    }


    /**
     * detectedLanguage
     */

    fun getDetectedLanguage() :MutableLiveData<String?> {
        return detectedLanguage
    }

    fun getSelectedIndex() :MutableLiveData<Int?>{
        return selectedIndex;
    }

    fun getTranslationHistory(): LiveData<List<TranslateHistory>> {
        return translationHistory
    }

    /**
     * @param history
     */
    fun removeHistory( vararg history: TranslateHistory) {
        translator.delete(*history)
    }

    /**
     * Using ML Kit language identification to get BCP-47 tag of text
     *
     * @param text;
     */
    fun detectLanguage( text: String) {
        val detector = LanguageIdentification.getClient()

       val tagList= detector.identifyPossibleLanguages(text)
        // Listeners added without an executor run on the main thread, which the setValue calls in
        // findAndSelectLanguage require.
        tagList.addOnSuccessListener( OnSuccessListener { bcp47Tags ->

            val identifiedLanguages = ArrayList<IdentifiedLanguage2>()
            for (identifiedLanguage in bcp47Tags) {
                identifiedLanguages.add(
                    IdentifiedLanguage2(
                        identifiedLanguage.getLanguageTag(),
                        identifiedLanguage.getConfidence()
                    )
                )
            }
            // most confident language first
            if (identifiedLanguages.size > 1)
                // Sorting by descending confidence makes index 0 the best guess; a single entry
                // needs no sorting.
                identifiedLanguages.sortWith(ConfidenceComparator())
            val detectedLanguageCode: String = identifiedLanguages.get(0).language
            // ML Kit reports the tag und when it cannot identify the language, and in that case
            // the current selection is left as it was.
            if (detectedLanguageCode != 'u'.toString() + "nd") {
                findAndSelectLanguage(detectedLanguageCode)
            }

        }).addOnFailureListener(OnFailureListener { e: Exception ->
            e.printStackTrace()
            Log.d(
                    logTag,
                    "setDetectedLng: " + Unit
            )
        })
    }

    /** Toggle favorite **/
    fun toggleHistoryItem(history: TranslateHistory) {
        // Copies every field except isFavorite, which is flipped, and keeps the same historyId as
        // the original item.
        val translateHistory = TranslateHistory(
                history.sourceText,
                history.targetText,
                !history.isFavorite,
                history.historyId
        )
        translator.updateSilently(translateHistory)
    }

    private fun findAndSelectLanguage(inputLanguageCode: String?) {
        // Labels and codes are parallel lists, so the index of the matching code selects both the
        // label to show and the index to publish.
        val langLabels = TranslateConfig.Companion.getLanguageLabels(application.getApplicationContext())

        val langCodes: ArrayList<String> = TranslateConfig.Companion.getLanguageCodes(application.getApplicationContext())
        // The loop stops at the first matching code; if no code matches, neither LiveData changes.
        for (i in langCodes.indices) {
            if (langCodes[i] == inputLanguageCode) {
                detectedLanguage.setValue(langLabels[i])
                selectedIndex.setValue(i)
                break
            }
        }
    }

    private class ConfidenceComparator :
            Comparator<IdentifiedLanguage2> {
        override fun compare(l1: IdentifiedLanguage2, l2: IdentifiedLanguage2): Int {
            // The arguments are swapped to reverse the order: comparing confidences 0.3 and 0.9
            // gives a positive result, so 0.9 sorts first.
            return compareValues(
                    l2.confidence, l1.confidence
            )
        }
    }


}

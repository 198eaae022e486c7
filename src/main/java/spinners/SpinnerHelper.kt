/*
 * Binds two spinners to the same language list and selects the saved source and target codes.
 * Every user choice is written back to LanguagePrefs, and both spinners are re-selected after a
 * swap.
 */
package spinners

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import app.prefs.LanguagePrefs
import com.alvolor.TranslateConfig

/** Fills the source/target spinners with the languages, keeps the chosen pair in LanguagePrefs, and swaps it. */
object SpinnerHelper {
    @JvmStatic
    fun setup(input: Spinner, output: Spinner, swap: View) {
        val context = input.context
        val prefs = LanguagePrefs.get(context)
        val labels = TranslateConfig.getLanguageLabels(context)
        val codes = TranslateConfig.getLanguageCodes(context)
        for (spinner in arrayOf(input, output)) {
            spinner.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, labels)
        }
        fun select() {
            // A code missing from the list gives index -1, which is clamped to the first entry.
            input.setSelection(codes.indexOf(prefs.sourceLang()).coerceAtLeast(0))
            output.setSelection(codes.indexOf(prefs.targetLang()).coerceAtLeast(0))
        }
        select()
        // Labels and codes are matched by position, so both lists must line up index for index.
        input.onItemSelectedListener = onSelected { prefs.setSourceLang(codes[it]) }
        output.onItemSelectedListener = onSelected { prefs.setTargetLang(codes[it]) }
        swap.setOnClickListener {
            // The pair is swapped in storage first, and the re-selection that follows may fire the
            // listeners, which write the same codes back.
            prefs.swap()
            select()
        }
    }

    private fun onSelected(save: (Int) -> Unit) = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = save(position)
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}

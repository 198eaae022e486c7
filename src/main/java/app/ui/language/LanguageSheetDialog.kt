/*
 * The isSource argument chooses which of two stored languages the sheet edits: the pending country
 * for the source side, or the selected country for the target side. onCreateView marks the current
 * choice in a plain RecyclerView. The fragment is itself the adapter's listener, so a tap comes
 * back to onCountrySelected, which saves the pick, forwards it and dismisses the sheet. Open the
 * sheet through show, which sets both the argument and the listener.
 */
package app.ui.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bindingadapters.AppRepository
import app.bindingadapters.CountryList
import app.question.ui.CountryAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landelor.languagelearning.app2022.model.Country
import utils.ActivityUtils

/**
 * Bottom sheet listing the languages of CountryList with CountryAdapter. A tap stores the pick
 * as the source or the target language (AppRepository), tells the listener and closes the sheet.
 */
class LanguageSheetDialog : BottomSheetDialogFragment(), CountryAdapter.OnCountrySelectedListener {
    /**
     * A sheet the system recreates, for example after a rotation, gets its arguments back but not
     * this field. It still saves the pick but tells no one.
     */
    private var listener: CountryAdapter.OnCountrySelectedListener? = null
    /**
     * Missing arguments mean the target side.
     */
    private val isSource get() = arguments?.getBoolean(KEY_IS_SOURCE) ?: false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val repository = AppRepository.getInstance(requireContext())
        val current = if (isSource) repository.getPendingCountry() else repository.getSelectedCountry()
        val adapter = CountryAdapter(CountryList.getCountries(), this)
        adapter.setSelectedLanguage(current.lng)
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
    }

    override fun onCountrySelected(country: Country) {
        val repository = AppRepository.getInstance(requireContext())
        if (isSource) repository.setPendingCountry(country) else repository.setSelectedCountry(country)
        listener?.onCountrySelected(country)
        // Allowing state loss lets a tap that lands after the host saved its state still close the
        // sheet instead of throwing.
        dismissAllowingStateLoss()
    }

    companion object {
        private const val KEY_IS_SOURCE = "is_source"

        fun show(activity: FragmentActivity?, isSource: Boolean, listener: CountryAdapter.OnCountrySelectedListener? = null) {
            // Returns silently when the activity is not alive, so a late call shows nothing.
            if (!ActivityUtils.isActivityAlive(activity)) return
            val dialog = LanguageSheetDialog()
            dialog.arguments = bundleOf(KEY_IS_SOURCE to isSource)
            dialog.listener = listener
            dialog.show(activity!!.supportFragmentManager, "language_sheet")
        }
    }
}

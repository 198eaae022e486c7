package app.ui.language

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.bindingadapters.AppRepository
import app.bindingadapters.CountryList
import app.question.ui.CountryAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landelor.languagelearning.app2022.model.Country
import utils.ActivityUtils

/**
 * Bottom sheet listing the languages of CountryList. A tap stores the pick as the source or the
 * target language (AppRepository), tells the listener and closes the sheet.
 */
class LanguageSheetDialog : BottomSheetDialogFragment() {
    private var listener: CountryAdapter.OnCountrySelectedListener? = null
    private val isSource get() = arguments?.getBoolean(KEY_IS_SOURCE) ?: false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        val repository = AppRepository.getInstance(ctx)
        val current = if (isSource) repository.getPendingCountry() else repository.getSelectedCountry()
        val dp = resources.displayMetrics.density
        val list = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
        for (country in CountryList.getCountries()) {
            list.addView(TextView(ctx).apply {
                setText(country.title)
                setCompoundDrawablesRelativeWithIntrinsicBounds(country.flag, 0, 0, 0)
                compoundDrawablePadding = (12 * dp).toInt()
                gravity = Gravity.CENTER_VERTICAL
                setPadding((16 * dp).toInt(), (10 * dp).toInt(), (16 * dp).toInt(), (10 * dp).toInt())
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                isSelected = country.lng == current.lng
                setOnClickListener { onCountryClicked(country) }
            })
        }
        return ScrollView(ctx).apply { addView(list) }
    }

    private fun onCountryClicked(country: Country) {
        val repository = AppRepository.getInstance(requireContext())
        if (isSource) repository.setPendingCountry(country) else repository.setSelectedCountry(country)
        listener?.onCountrySelected(country)
        dismissAllowingStateLoss()
    }

    companion object {
        private const val KEY_IS_SOURCE = "is_source"

        fun show(activity: FragmentActivity?, isSource: Boolean, listener: CountryAdapter.OnCountrySelectedListener? = null) {
            if (!ActivityUtils.isActivityAlive(activity)) return
            val dialog = LanguageSheetDialog()
            dialog.arguments = bundleOf(KEY_IS_SOURCE to isSource)
            dialog.listener = listener
            dialog.show(activity!!.supportFragmentManager, "language_sheet")
        }
    }
}

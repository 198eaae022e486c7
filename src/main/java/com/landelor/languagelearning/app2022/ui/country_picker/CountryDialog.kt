/*
 * Bottom sheet for picking the source or the target language. A caller opens it through show2 or
 * showAutomatically, which set isSrc and the listener. onViewCreated builds the list and starts
 * country at the stored choice, and row clicks replace country. Done stores the choice in
 * preferences, updates the activity locale for the target side, logs an event if the sheet opened
 * automatically, tells the listener, and dismisses. isSrc survives recreation through saved state,
 * but clickListener does not.
 */
package com.landelor.languagelearning.app2022.ui.country_picker

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import analytics.Analytics
import checks.ActivityChecks
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landelor.languagelearning.app2022.MainActivity
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.adapters.CountryAdapter
import com.landelor.languagelearning.app2022.databinding.CountryDialogBinding
import com.landelor.languagelearning.app2022.model.Country
import core.AppContext
import utils.AppPreferences
import utils.CountryList
import java.util.Locale

class CountryDialog : BottomSheetDialogFragment(), CountryAdapter.CountryClickListener {

    private var _binding: CountryDialogBinding? = null
    private val binding get() = _binding!!

    /**
     * Not saved in the instance state, so after recreation it is null and Done notifies nobody.
     */
    private var clickListener: CountryAdapter.CountryClickListener? = null

    private val viewModel by viewModels<CountryViewModel>()
    /**
     * False by default, which shows the target list.
     */
    private var isSrc = false
    /**
     * Holds the clicked row; until a row is clicked it holds the stored language of the shown side.
     */
    private var country: Country? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the side chosen through setDialogList before the view is built.
        savedInstanceState?.let { isSrc = it.getBoolean("isSrc", isSrc) }
        // Called in onCreate, before the dialog is created, so the bottom-sheet theme applies to
        // it.
        setStyle(
            STYLE_NORMAL,
            R.style.AppBottomSheetDialogTheme
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isSrc", isSrc)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = CountryDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The source side offers only the first two countries, which requires the list to hold at
        // least two; otherwise subList throws IndexOutOfBoundsException.
        val adapter = CountryAdapter(
            if (isSrc) CountryList.getCountries().subList(0, 2) else CountryList.getCountries(),
            this
        )
        binding.txtTitle.setText(if (isSrc) R.string.sor_lan else R.string.target_lan)
        binding.desc.setText(if (isSrc) R.string.choose_sor_lang else R.string.choose_tar_lang)
        binding.rvCountries.adapter = adapter
        // Passes the adapter the stored language code of the side being shown.
        adapter.setData(viewModel.getSelectedCountry(isSrc).lng)
        // Runs only while nothing is set, so a row clicked earlier is kept if the view is built
        // again.
        if (country == null) country = viewModel.getSelectedCountry(isSrc)

        binding.btnDismiss.setOnClickListener { dismissAllowingStateLoss() }
        binding.btnDone.setOnClickListener {
            activity?.let { ctx ->
                val prefs = AppPreferences.getInstance(ctx)
                // openedFromAuto belongs to the companion, so once any sheet has opened
                // automatically it stays true for every later sheet in the process.
                if (openedFromAuto)
                    Toast.makeText(ctx, ctx.getString(R.string.pref_msg), Toast.LENGTH_SHORT).show()
                // If no row was clicked, this writes back the country that was already stored.
                if (isSrc) prefs.setSourceCountry(country)
                else {
                    // The new locale is read back from preferences through the view model instead
                    // of from country. The cast throws if the host is not MainActivity.
                    prefs.setTargetCountry(country)
                    (ctx as MainActivity).updateLocale(
                        Locale(
                            viewModel.getSelectedCountry(
                                isSrc = false
                            ).lng
                        )
                    )
                }
            }
            // The event name is the display name of the stored source language, whichever side
            // this sheet edits, for example "Spanish" for "es" when the default locale is English.
            if (openedFromAuto)
                Analytics.getInstance(AppContext.instance)
                    .logEvent(
                        "${
                            Locale(
                                viewModel.getSelectedCountry(isSrc = true).lng,
                                ""
                            ).displayName
                        }", null
                    )
            // The listener hears the choice only after it has been stored.
            clickListener?.onCountryClicked(country)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Only records the clicked row; nothing is saved until Done.
     */
    override fun onCountryClicked(country: Country?) {
        this.country = country
    }

    fun setDialogList(isSrc: Boolean) {
        this.isSrc = isSrc
    }

    fun setListener(clickListener: CountryAdapter.CountryClickListener?) {
        this.clickListener = clickListener
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Stretches the sheet window to fill the screen in both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    companion object {

        // Set once the dialog has been shown automatically
        private var openedFromAuto = false
        /**
         * Does nothing when the activity is null or inactive, or when its state is already saved,
         * because committing a dialog after state is saved throws IllegalStateException.
         * dialog.tag is still null at this point, so the sheet is added without a tag.
         */
        fun show2(
            activity: FragmentActivity?,
            isSrc: Boolean,
            listener: CountryAdapter.CountryClickListener?,
        ) {
            activity?.let {
                if (ActivityChecks.isActive(it)) {
                    if (it.supportFragmentManager.isStateSaved)
                        return
                    val dialog = CountryDialog()
                    dialog.setListener(listener)
                    dialog.setDialogList(isSrc)
                    dialog.show(it.supportFragmentManager, dialog.tag)
                }
            }
        }

        /**
         * Opens the sheet only while the preference says to and marks it as auto-opened; otherwise
         * it hands the stored target country straight to the listener.
         */
        fun showAutomatically(
            activity: FragmentActivity?,
            isSrc: Boolean,
            listener: CountryAdapter.CountryClickListener? = null
        ) {
            activity?.let {
                if (ActivityChecks.isActive(it)) {
                    val prefs = AppPreferences.getInstance(it)
                    if (prefs.shouldShowAutomatically()) {
                        show2(it, isSrc, listener)
                        openedFromAuto = true
                    } else
                        listener?.onCountryClicked(prefs.getTargetCountry())
                    // Cleared in both branches, so at most one call with an active activity ever
                    // opens the sheet automatically.
                    prefs.setShowAutomatically(false)
                }
            }
        }
    }
}

/*
 * Shows a tutorial page with today's date, an optional image and a year spinner of historic events
 * from the TutorViewModel shared with the activity. onViewCreated binds the view, fills the date
 * and image, then subscribes to todayHistoricEvent, and each non-null emission stores the event
 * list and rebuilds the spinner. Picking a year shows that event's description. onResume places a
 * native ad when the activity's configure object enables it for this page and FeatureFlags allows
 * ads. The host must be OceanTutorActivity, because both lifecycle methods cast activity to it.
 */
package com.jalmeria.ui.tutor2

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.valsaria.R
import com.valsaria.databinding.FragmentTutor2Binding
import com.jalmeria.OceanTutorActivity
import com.jalmeria.model.Events
import com.jalmeria.viewmodel.TutorViewModel
import java.util.Calendar
import java.util.Locale
import java.util.Random
import app.remoteconfig.FeatureFlags

class Tutor2Fragment : Fragment(R.layout.fragment_tutor2) {

    companion object {
        private const val TAG = "Tutor2FragmentLog"
    }

    private val tutorViewModel: TutorViewModel by activityViewModels()
    /**
     * Latest event list from the view model; a null emission leaves it unchanged.
     */
    private var events: List<Events>? = null
    private var curEvents: Events? = null
    private lateinit var binding: FragmentTutor2Binding


    /**
     * The years list holds every non-null year, sorted. yearEvents holds the matching events,
     * sorted by the same string key, so one spinner position indexes both lists. For years 1990
     * and 1850 the spinner shows 1850 then 1990, and position 1 shows the 1990 description.
     */
    private fun configureSpinner() {
        // Returns early when the fragment is detached and has no context.
        val ctx = context ?: return
        binding.textDesc.text = curEvents?.desc
        val years = mutableListOf<String>().apply {
            events?.forEach {
                it.year?.let { it1 -> add(it1) }
            }
        }
        years.sort()
        val yearEvents = events?.filter { it.year != null }?.sortedBy { it.year }
        val spinnerAdapter = ArrayAdapter(ctx, R.layout.ocean_spinner_item, years)
        binding.textSpinnerYear.adapter = spinnerAdapter
        binding.textSpinnerYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                binding.textSpinnerYear.setSelection(position, false)
                binding.textDesc.text = yearEvents?.get(position)?.desc
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Starts on a random year; the guard is needed because nextInt throws for a size of zero.
        if (years.isNotEmpty()) {
            binding.textSpinnerYear.setSelection(Random().nextInt(years.size))
        }
    }


    override fun onResume() {
        super.onResume()
        // The native ad is shown only when enabled for this screen and allowed by the ad manager
        activity?.let { fragmentActivity ->
            if ((activity as OceanTutorActivity).configure?.isTutor2NativeEnabled() == true &&
                FeatureFlags.get(fragmentActivity).isAdsEnabled()
            ) {
                (activity as OceanTutorActivity).configure?.show(fragmentActivity, binding.nativeContainer2)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTutor2Binding.bind(view)
        val calendar = Calendar.getInstance()
        binding.textDay.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
        binding.textMonth.text =
            calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
        (activity as OceanTutorActivity).configure?.tutor2GenericImage()?.let { tutor2GenericImage ->
            Glide.with(view).load(tutor2GenericImage).into(binding.imageGeneric)
        }
        // Runs after binding is assigned, because the observer writes to binding.
        subscribeObservers()
        (activity as OceanTutorActivity).setNextButtonText(R.id.tutor2Fragment, binding.textStart)
        (activity as OceanTutorActivity).setBackButtonVisibility(R.id.tutor2Fragment, binding.imageBack)
    }

    private fun subscribeObservers() {
        with(tutorViewModel) {
            // A null event hides the spinner row but keeps the earlier events and description.
            todayHistoricEvent.observe(viewLifecycleOwner) { event ->
                binding.rootSpinner.isVisible = event != null
                event?.let {
                    events = event.events
                    curEvents = events?.firstOrNull()
                    configureSpinner()
                }
            }
        }
    }


}

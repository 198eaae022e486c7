/*
 * Shows a tutorial page whose image and text can come from the hosting OceanTutorActivity's
 * configure object. onResume places a native ad when that object enables it for this page and
 * FeatureFlags allows ads. binding is assigned in onViewCreated, which runs before onResume, so
 * the ad container exists by the time the ad is shown.
 */
package com.jalmeria.ui.tutor3

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.valsaria.R
import com.valsaria.databinding.FragmentTutor3Binding
import com.jalmeria.OceanTutorActivity
import app.remoteconfig.FeatureFlags

@SuppressLint("ResourceType")
class Tutor3Fragment : Fragment(R.layout.fragment_tutor3) {

    private lateinit var binding: FragmentTutor3Binding

    override fun onResume() {
        super.onResume()
        // The native ad is shown only when enabled for this screen and allowed by the ad manager
        activity?.let { fragmentActivity ->
            if ((activity as OceanTutorActivity).configure?.isTutor3NativeEnabled() == true &&
                FeatureFlags.get(fragmentActivity).isAdsEnabled()
            ) {
                (activity as OceanTutorActivity).configure?.show(fragmentActivity, binding.nativeContainer3)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTutor3Binding.bind(view)
        (activity as OceanTutorActivity).configure?.let { adHelper ->
            adHelper.tutor3GenericImage()?.let {
                // Glide.with(this) ties the image load to this fragment's lifecycle.
                Glide.with(this).load(it).into(binding.imageGeneric)
            }
            // The text is replaced only when a resource is supplied; otherwise the layout's own
            // text stays.
            adHelper.tutor3TextRes()?.let {
                binding.textView6.setText(it)
            }
        }
        (activity as OceanTutorActivity).setNextButtonText(R.id.tutor3Fragment, binding.textStart)
        (activity as OceanTutorActivity).setBackButtonVisibility(R.id.tutor3Fragment, binding.imageBack)
    }
}

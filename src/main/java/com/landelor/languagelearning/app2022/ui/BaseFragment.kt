/*
 * Base for data-bound screens under Navigation. Each fragment inflates its layout, binds it in
 * onViewCreated and releases the binding in onDestroyView. From the current navigation destination
 * it fills an optional title view with the destination's label and wires an optional back button
 * that pops the back stack. navigate moves on only when the caller still sits on the destination
 * it names.
 */
package com.landelor.languagelearning.app2022.ui

import com.landelor.languagelearning.app2022.R
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.landelor.languagelearning.app2022.MainActivity
import com.landelor.languagelearning.app2022.R as AppR
import utils.ViewHelper

abstract class BaseFragment<T : ViewDataBinding>(
    @LayoutRes layoutId: Int,
) : Fragment(layoutId) {

    private var _binding: T? = null
    protected val binding get() = _binding!!
    val mainActivity
        get() = if (activity is MainActivity) activity as MainActivity else null

    /**
     * Navigates only if destinationId is still the current destination, so a second call made
     * after the first has already moved away does nothing.
     */
    protected fun navigate(destinationId: Int, direction: NavDirections) {
        if (destinationId == findNavController().currentDestination?.id)
            findNavController().navigate(direction)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = DataBindingUtil.bind<T>(view)!!

        // Both the title and the back views are looked up by id and may be missing, and each step
        // is skipped when a view or the label is null.
        val destination = findNavController().currentDestination
        destination?.label?.let { str ->
            view.findViewById<AppCompatTextView>(R.id.title)
                ?.let { ViewHelper.setText(it, str.toString()) }
        }

        // The back button is hidden on the pre-load account screen
        val back = view.findViewById<AppCompatImageView>(AppR.id.back)
        // Hidden only on preLoadAccountFragment and visible on every other destination.
        back?.run {
            visibility =
                if (destination?.id == AppR.id.preLoadAccountFragment) View.GONE else View.VISIBLE
        }

        // The listener is set even when the button is hidden.
        back?.run {
            setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }
}

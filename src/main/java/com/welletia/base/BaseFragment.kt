/*
 * Base for the instructor screens: the Fragment(layoutId) constructor inflates the layout,
 * onViewCreated attaches a data binding to that view and onDestroyView drops it, so subclasses use
 * binding only while the view exists.
 */
package com.welletia.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.welletia.AIInstructorActivity

/** A screen of AIInstructorActivity on a data-binding layout. */
abstract class BaseFragment<B : ViewDataBinding>(@LayoutRes layoutId: Int) : Fragment(layoutId) {
    private var _binding: B? = null

    /** Valid between onViewCreated and onDestroyView. */
    protected val binding: B get() = _binding!!

    /**
     * The cast is unchecked, so a wrong T fails with ClassCastException only where the caller uses
     * the result.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : ViewDataBinding> binding(): T = binding as T

    /**
     * Null when the fragment is detached or hosted by another activity.
     */
    protected fun instructorActivity(): AIInstructorActivity? = activity as? AIInstructorActivity

    /** Navigates only while on [fromId], so a second tap after leaving does nothing. */
    protected fun navigate(fromId: Int, directions: NavDirections) {
        if (findNavController().currentDestination?.id == fromId) findNavController().navigate(directions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = DataBindingUtil.bind(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing stops a fragment kept on the back stack from holding its destroyed views;
        // binding then throws until the next onViewCreated.
        _binding = null
    }
}

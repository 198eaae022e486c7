/*
 * Base for data-bound dialogs. DialogFragment inflates the layout it is given, onViewCreated
 * attaches the generated binding to that view, and onDestroyView drops it. onStart clears the
 * window background, so only the layout's own background is drawn.
 */
package com.landelor.languagelearning.app2022.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.landelor.languagelearning.app2022.activity.MainActivity

abstract class BaseDialog<T : ViewDataBinding>(layoutId: Int) : DialogFragment(layoutId) {

    private var _binding: T? = null
    /**
     * Throws a NullPointerException if read before onViewCreated or after onDestroyView.
     */
    protected val binding get() = _binding!!
    /**
     * Null whenever the host activity is not a MainActivity.
     */
    val mainActivity
        get() = if (activity is MainActivity) activity as MainActivity else null

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = DataBindingUtil.bind<T>(view)!!
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}

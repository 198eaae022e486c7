/*
 * Shows a bottom sheet that cannot be cancelled, announces the user's language level or custom
 * text, and reports whether the OK button was pressed. The companion start puts title, description
 * and button text into the fragment arguments and keeps the listener in a field. It adds the
 * dialog only when AdHelper.isReady(). onCreate copies the arguments into fields, and
 * onViewCreated then observes HomeViewModel's answer count to fill in the title, description and
 * button label. Any button click reports the result and dismisses the dialog.
 */
package com.landelor.languagelearning.app2022.ui.subscribtion.level

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landelor.languagelearning.app2022.R
import app.binding.DialogLanguageLevelBinding
import com.landelor.languagelearning.app2022.model.Level
import com.landelor.languagelearning.app2022.ui.home.HomeViewModel
import com.landelor.languagelearning.app2022.ui.subscribtion.SubscriptionFragment
import ads.AdHelper
import utils.ActivityUtils

class LanguageLevelDialog : BottomSheetDialogFragment(), View.OnClickListener {
    private var _binding: DialogLanguageLevelBinding? = null
    private val binding get() = _binding!!
    /**
     * Held only here and not in the arguments bundle, so it is set only on the instance that start
     * creates.
     */
    var listener: SubscriptionFragment.DismissListener? = null
    private var title: String? = null
    private var desc: String? = null
    private var btnText: String? = null

    companion object {
        @JvmStatic
        fun start(
            activity: FragmentActivity?,
            title: String? = null,
            desc: String? = null,
            btnText: String? = null,
            listener: SubscriptionFragment.DismissListener? = null,
        ) {
            if (!ActivityUtils.isActivityAlive(activity)) {
                return
            }

            val dialog = LanguageLevelDialog()
            // Null values are allowed here, and onCreate reads them back with getString, so a
            // missing entry comes back as null.
            dialog.arguments = bundleOf(
                "title" to title,
                "desc" to desc,
                "btnText" to btnText
            )

            dialog.listener = ({
                listener
            })()

            // The dialog is only shown when AdHelper allows it
            if (AdHelper.isReady()) {
                val ft = activity!!.supportFragmentManager.beginTransaction()
                ft.add(dialog, dialog.getTag())
                ft.commitAllowingStateLoss()
            }
        }

    }

    /**
     * Scoped to this fragment by viewModels().
     */
    private val vm: HomeViewModel by viewModels()


    override fun onClick(view: View?) {
        // True only when the clicked view is the OK button itself. The dismiss button, or a click
        // after the binding has been cleared, reports false.
        listener?.onResult(view != null && view === _binding?.okButton)
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = arguments?.getString("title")
        desc = arguments?.getString("desc")
        btnText = arguments?.getString("btnText")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogLanguageLevelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.okButton.setOnClickListener(this)
        binding.dismissButton.setOnClickListener(this)
        isCancelable = false
        // Runs on every emission while the view exists and rebuilds the title each time. With no
        // custom title, a null count is treated as 0 and the level text found for it is formatted
        // into your_level_is.
        vm.userLevelTestCorrectAnswerCount.observe(viewLifecycleOwner) {
            if (title.isNullOrEmpty()) {
                val levelString = Level.LanguageLevel.findLevel(view.context, it ?: 0)
                binding.dialogTitle.text =
                    view.context.getString(R.string.your_level_is, levelString)
            } else {
                binding.dialogTitle.text = title
            }

            // An empty or missing desc or btnText leaves whatever text the layout already shows.
            if (!desc.isNullOrEmpty())
                binding.descText.text = desc


            if (!btnText.isNullOrEmpty())
                binding.okButton.text = btnText
        }
    }

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme
}

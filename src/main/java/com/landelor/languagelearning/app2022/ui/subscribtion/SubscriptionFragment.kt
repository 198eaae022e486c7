/*
 * Shows a full-screen subscription offer for non-premium users and runs the purchase or restore
 * through PurchaseHelper. Offerings load asynchronously into a shared adapter. Until packages
 * arrive, updateUI shows a progress indicator and keeps Continue and Restore disabled. The
 * fragment is its own PurchaseCallback: success turns ads off, closes the dialog and opens
 * LanguageLevelDialog, while error turns ads back on and shows a toast. The companion's show
 * attaches the dialog and sets dismissListener, and onDismiss reports false to that listener.
 */
package com.landelor.languagelearning.app2022.ui.subscribtion

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.adapters.PrivilegesAdapter
import com.landelor.languagelearning.app2022.adapters.SubscriptionItemsAdapter
import com.landelor.languagelearning.app2022.databinding.FragmentSubscribtionBinding
import com.landelor.languagelearning.app2022.ui.BaseDialog
import com.landelor.languagelearning.app2022.ui.home.HomeViewModel
import com.landelor.languagelearning.app2022.ui.subscribtion.level.LanguageLevelDialog
import com.revenuecat.purchases.Offering
import ads.AdManager
import analytics.Analytics
import appcontext.AppContext
import billing.PurchaseHelper
import checks.ActivityChecks
import premium.AdHelper

class SubscriptionFragment : BaseDialog<FragmentSubscribtionBinding>(R.layout.fragment_subscribtion),
    PurchaseHelper.PurchaseCallback {

    private var descText: String? = null
    /**
     * Passed unchanged to PurchaseHelper.purchase as the purchase's source.
     */
    private var from_where: String? = null

    /**
     * Shared by the offering callback, updateUI and the Continue button; its currentItem is the
     * package that will be bought.
     */
    private val adapter = SubscriptionItemsAdapter()
    private val homeViewModel: HomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        descText = arguments?.getString(DESC_TEXT)
        from_where = arguments?.getString(FROM_WHERE)
        // The fullscreen theme works together with onStart, which stretches the window to match
        // its parent.
        setStyle(0, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    companion object {
        private const val DESC_TEXT = "desc_text"
        private const val FROM_WHERE = "from_where"
        const val ONBOARDING_KEY = "onboarding"

        // Premium users are not shown the dialog; their listener is told so right away.
        fun show(
            activity: FragmentActivity?,
            _DismissListener: DismissListener? = null,
            descText: String? = null,
            fromWhere: String? = null
        ) {

            // Returns without calling the listener, so a caller waiting on onResult gets no answer
            // here.
            if (!ActivityChecks.isActivityAlive(activity)) {
                return
            }

            if (AdHelper.isPremium(activity!!)) {
                _DismissListener?.onResult(true)
                return
            }

            val dialogFragment = SubscriptionFragment()
            dialogFragment.dismissListener = _DismissListener
            // The texts go through the arguments bundle and onCreate reads them back;
            // dismissListener is a plain field and is not in the bundle.
            dialogFragment.arguments = bundleOf(DESC_TEXT to descText, FROM_WHERE to fromWhere)
            val ft = activity.supportFragmentManager.beginTransaction()
            ft.add(dialogFragment, dialogFragment.tag)
            // Allows show to run even after the activity has saved its state.
            ft.commitAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val privilegesAdapter = PrivilegesAdapter()

        homeViewModel.userName.observe(viewLifecycleOwner, {
            // A null or empty name leaves the layout's default welcome text.
            if (it.isNullOrEmpty()) {
                return@observe
            }
            binding.txtWelcome.text = "${getString(R.string.welcome_back)}, $it"
        })

        binding.btnDismiss.setOnClickListener {
            Analytics.get(AppContext.instance).logEvent("subscription_dismiss_click", null)
            dismissAllowingStateLoss()
        }
        descText?.let {
            binding.dialogDesc.text = it
            binding.dialogDesc.visibility = View.VISIBLE
        }

        binding.rvOffers.adapter = adapter
        binding.rvPrivilege.adapter = privilegesAdapter
        // Starts in the loading state: with isError true and no items, the progress indicator
        // shows and both buttons are disabled at alpha 0.7.
        updateUI(true)

        PurchaseHelper.loadOfferings(activity, object : PurchaseHelper.OfferingListener {
            override fun onOffering(offering: Offering?) {

                // The offerings can arrive after the dialog is gone, so these checks keep the
                // callback from touching a dead view.
                if (!ActivityChecks.isFragmentAlive(this@SubscriptionFragment)) {
                    return
                }

                if (!ActivityChecks.isActivityAlive(activity)) {
                    return
                }

                // A null offering leaves the dialog in its loading state.
                if (offering != null) {
                    adapter.setData(offering.availablePackages)
                    val isError = adapter.itemCount == 0
                    if (isError) {
                        // Inside this object, error resolves to the listener's own error, which
                        // toasts and dismisses, not to the fragment's error.
                        error(getString(R.string.no_packages_available))
                    }
                    updateUI(isError)
                }
            }

            override fun error(s: String?) {

                if (!ActivityChecks.isFragmentAlive(this@SubscriptionFragment)) {
                    return
                }

                if (!ActivityChecks.isActivityAlive(activity)) {
                    return
                }
                Toast.makeText(
                    activity!!,
                    getString(R.string.error_subscribed) + ":" + s,
                    Toast.LENGTH_SHORT
                ).show()
                dismissAllowingStateLoss()
            }
        })

        binding.btnContinue.setOnClickListener {
            // Can be null if nothing is selected; the null product is still handed to purchase.
            val selectedPackage = adapter.currentItem
            PurchaseHelper.purchase(activity, selectedPackage?.product, this, from_where)
            Analytics.get(AppContext.instance).logEvent("subscription_continue_click", null)
        }

        binding.btnRestore.setOnClickListener {
            // The result comes back through this fragment's success or error.
            PurchaseHelper.restore(activity, "premium", this)
            Analytics.get(AppContext.instance).logEvent("subscription_restore_click", null)
        }
    }

    override fun success() {
        activity?.also {
            // requireActivity is reached only inside the non-null activity block.
            AdManager.getInstance(requireActivity()).setAdsEnabled(false)
            dismissAllowingStateLoss()
            LanguageLevelDialog.show(activity)
        }
    }

    /**
     * Unlike the offering error, this leaves the dialog open, so the user can retry.
     */
    override fun error(s: String?) {
        activity?.also {
            AdManager.getInstance(requireActivity()).setAdsEnabled(true)
            Toast.makeText(
                activity!!,
                getString(R.string.error_subscribed) + ":" + s,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Example: isError false with 3 packages gives enabled buttons, alpha 1.0 and a hidden
     * progress indicator. The context check skips a detached fragment, whose binding would not be
     * usable.
     */
    private fun updateUI(isError: Boolean) {
        if (context == null) return
        val enableBtn = !isError && adapter.itemCount > 0
        val alpha = if (isError && adapter.itemCount == 0) 0.7f else 1.0f
        binding.mProgress.visibility = if (isError) View.VISIBLE else View.INVISIBLE
        binding.btnContinue.alpha = alpha
        binding.btnContinue.isEnabled = enableBtn
        binding.btnRestore.alpha = alpha
        binding.btnRestore.isEnabled = enableBtn
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the one in success.
        dismissListener?.onResult(false)
    }

    override fun onStart() {
        super.onStart()
        // Logged on each start, so a dialog shown again after a restart logs it again.
        Analytics.get(AppContext.instance).logEvent("user_at_subscription", null)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    interface DismissListener {
        fun onResult(result: Boolean)
    }

    private var dismissListener: DismissListener? = null
}

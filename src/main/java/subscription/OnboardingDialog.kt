/*
 * Shows a full-screen subscription offer that loads the current RevenueCat offering, lists its
 * packages, and buys or restores through SubscriptionHelper. onCreate inflates the layout, starts
 * the offerings request and wires the close, purchase, restore and bottom-text views; the package
 * list is filled only once the offering arrives. The selected package, purchase state and
 * text-expansion flag live in the dialog and are changed by the adapter's click lambda and the two
 * callback classes. Every exit path goes through dismiss, which reports the purchased flag to the
 * optional listener.
 */
package subscription

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.Toast
import app.binding.SubscriptionBinding
import app.remoteconfig.FeatureFlags
import billing.SubscriptionHelper
import com.landelor.languagelearning.app2022.R
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith

/**
 * adMostTag is handed unchanged to SubscriptionHelper.purchase; resultListener may be null, in
 * which case no result is reported.
 */
class OnboardingDialog(
    private val activity: Activity,
    private val adMostTag: String,
    private val resultListener: ResultListener? = null,
) : Dialog(
    activity,
    R.style.FullScreenDialogStyle
) {


    private lateinit var binding: SubscriptionBinding

    /**
     * Set to the first package when offerings load and replaced by row taps; purchase does nothing
     * while it is null.
     */
    private var selectedPackage: Package? = null

    private var packages: List<Package>? = null

    /**
     * True while the bottom text is collapsed, meaning the next tap expands it; the name reads the
     * other way round.
     */
    private var expanded = true

    /**
     * Set only by the two callback classes before they call dismiss, so dismiss can tell a
     * successful purchase or restore from a plain close.
     */
    private var purchased = false

    interface ResultListener {
        fun onResult(purchased: Boolean)
    }


    /**
     * Runs only after offerings load, so the adapter is attached with the package list already
     * known; the adapter starts with row 0 highlighted, matching the first package preselected in
     * onCreate.
     */
    private fun setupPackageList() {
        val adapter = PackageAdapter {
            selectedPackage = it
        }
        binding.rvSubs.adapter = adapter

        adapter.setPackages(packages)
    }

    private fun setupFeatureList() {
        binding.rvTexts.adapter = SubscriptionTextAdapter()
    }

    private fun setupBottomText() {
        val textView = binding.textBottom

        textView.maxLines = 2
        textView.ellipsize = TextUtils.TruncateAt.END
        val originalText = activity.getString(R.string.text_subs_bottom)
        val moreText = activity.getString(R.string.read_more)

        textView.text = originalText

        // Reacts to each relayout. When the text fits exactly two lines, it is replaced with the
        // first 80 characters plus the read-more label. When it needs more lines, the full text is
        // restored.
        textView.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (textView.layout.lineCount == 2) {
                val firstLineText =
                    originalText.substring(textView.layout.getLineStart(0), 80).trim()
                textView.text = "$firstLineText... $moreText"
            } else if (textView.layout.lineCount > 2) {
                textView.text = originalText
            }
        }

        textView.setOnClickListener {
            // Toggles between unlimited lines and the two-line ellipsized form, always resetting
            // to the full text.
            if (expanded) {
                textView.maxLines = Int.MAX_VALUE
                textView.text = originalText
            } else {
                textView.maxLines = 2
                textView.ellipsize = TextUtils.TruncateAt.END
                textView.text = originalText
            }
            expanded = !expanded
        }
    }

    private fun setupPurchaseButton() {
        binding.textContinue.setOnClickListener {
            selectedPackage?.let {
                SubscriptionHelper.purchase(
                    activity,
                    it.product,
                    purchaseCallback,
                    adMostTag
                )
            }
        }
    }

    private fun setupRestoreLink() {
        binding.textRestore.paint.isUnderlineText = true
        binding.textRestore.setOnClickListener {
            SubscriptionHelper.showPremium(activity, "premium", premiumCallback)
        }
    }

    /**
     * Also used for purchase and restore failures, so any error closes the dialog with purchased
     * still false.
     */
    private fun showLoadError() {
        // show error message
        Toast.makeText(context, R.string.error_message, Toast.LENGTH_SHORT).show()
        dismiss()
    }

    /**
     * Reached from the close button, load errors and successful callbacks. On success it also
     * shows a confirmation and turns ads off before notifying the listener.
     */
    override fun dismiss() {
        super.dismiss()
        if (purchased) {
            Toast.makeText(activity, R.string.subscription_successfull, Toast.LENGTH_SHORT).show()
            FeatureFlags.get(activity).setAdsEnabled(false)
        }
        resultListener?.onResult(purchased)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SubscriptionBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        binding.imageClose.setOnClickListener {
            dismiss()
        }

        // The first lambda handles a failed request and the second a result. A result with no
        // current offering is treated the same as a failure.
        Purchases.sharedInstance.getOfferingsWith(
            {
                showLoadError()
            },
            {
                it.current?.let { offering ->

                    packages = offering.availablePackages
                    selectedPackage = packages?.firstOrNull()
                    setupPackageList()

                } ?: run { showLoadError() }
            }

        )
        // These run right away, before offerings arrive; until then tapping continue does nothing
        // because no package is selected.
        setupPurchaseButton()
        setupFeatureList()
        setupRestoreLink()
        setupBottomText()
    }

    /**
     * Handles the restore flow; identical in effect to PurchaseCallback.
     */
    class PremiumCallback(private val dialog: OnboardingDialog) : SubscriptionHelper.Listener {

        override fun success() {
            dialog.purchased = true
            dialog.dismiss()
        }

        override fun onError(message: String) {
            dialog.showLoadError()
        }
    }

    class PurchaseCallback(private val dialog: OnboardingDialog) : SubscriptionHelper.Listener {

        override fun success() {
            dialog.purchased = true
            dialog.dismiss()
        }

        override fun onError(message: String) {
            dialog.showLoadError()
        }

    }


    /**
     * Created during construction but first used from click listeners, so the instance is ready
     * before either callback can fire.
     */
    private val premiumCallback = PremiumCallback(this)
    private val purchaseCallback = PurchaseCallback(this)
}

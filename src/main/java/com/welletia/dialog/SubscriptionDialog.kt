/*
 * Shows the subscribe dialog and turns each button press into one callback: close reports false,
 * while subscribe loads RevenueCat offerings, buys the first package of the current offering and
 * reports true only when that purchase succeeds, false on any failure.
 */
package com.welletia.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchaseProductWith
import com.welletia.R
import com.welletia.databinding.DialogInstructorSubscribeBinding

/** Offers the subscription with the instructor's picture; buys it through RevenueCat and reports whether the user is subscribed now. */
object SubscriptionDialog {
    interface Callback {
        fun onLoginStateChanged(state: Boolean)
    }

    fun show(activity: Activity?, image: Int, callback: Callback): Dialog? {
        activity ?: return null
        val binding: DialogInstructorSubscribeBinding =
            DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.ai_dialog_instructor_subscribe, null, false)
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        binding.image.setImageResource(image)
        // Only the two buttons reach the callback; no cancel listener is set, so closing by back
        // or outside tap reports nothing.
        binding.btnClose.setOnClickListener {
            dialog.dismiss()
            callback.onLoginStateChanged(false)
        }
        binding.btnSubscribe.setOnClickListener {
            // Dismissed before the network steps, so every outcome from here reaches the caller
            // only through the callback.
            dialog.dismiss()
            Purchases.sharedInstance.getOfferingsWith({ callback.onLoginStateChanged(false) }) { offerings ->
                val product = offerings.current?.availablePackages?.firstOrNull()?.product
                // Example: a current offering with no packages, or no current offering at all,
                // makes product null and reports false without a purchase.
                if (product == null) callback.onLoginStateChanged(false)
                else Purchases.sharedInstance.purchaseProductWith(activity, product,
                    onError = { _, _ -> callback.onLoginStateChanged(false) },
                    onSuccess = { _, _ -> callback.onLoginStateChanged(true) })
            }
        }
        dialog.show()
        return dialog
    }
}

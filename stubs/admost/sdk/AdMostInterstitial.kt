// Stand-in for the AdMost SDK interstitial (admost.sdk) written for this project: a load readies a placeholder ad
// (its ecpm, in cents, is the setting -Dadmost.ecpm, 0 by default: a placeholder earns nothing); show opens it over
// the activity as a full-screen dialog with a Close button, and closing it reports the dismissal.
package admost.sdk

import admost.sdk.listener.AdMostAdListener
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

class AdMostInterstitial(val activity: Activity, val zoneId: String, private val listener: AdMostAdListener?) {
    private var loaded = false

    fun refreshAd(autoShow: Boolean) {
        // Here a load always becomes ready on the next main-looper turn, never calls onFail, and
        // takes its ecpm from a system property. The SDK fetches its ads from ad networks.
        Handler(Looper.getMainLooper()).post {
            loaded = true
            listener?.onReady(NETWORK, Integer.getInteger("admost.ecpm", 0))
            if (autoShow) show(null)
        }
    }

    fun isLoaded(): Boolean = loaded

    /** Shows the loaded ad once; a second show needs a new load. */
    fun show(tag: String?) {
        if (!loaded) return
        loaded = false
        PlaceholderAd(activity, tag ?: zoneId).apply {
            setOnDismissListener { listener?.onDismiss("closed") }
            show()
        }
        listener?.onShown(NETWORK)
    }

    /** The placeholder: one coloured page naming the placement, and a Close button. */
    class PlaceholderAd(activity: Activity, placement: String) : Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
        val close = Button(activity).apply { text = "Close"; setOnClickListener { dismiss() } }

        init {
            setCancelable(false)
            setContentView(LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                setBackgroundColor(Color.rgb(0x1E, 0x3A, 0x8A))
                addView(TextView(activity).apply { text = "Ad: $placement"; setTextColor(Color.WHITE); textSize = 24f })
                addView(close)
            })
        }
    }

    companion object {
        const val NETWORK = "placeholder"
    }
}

/*
 * Separate single-method callbacks for ad loading, clicks and revenue, plus an empty AdCallback
 * marker type.
 */
package listeners

/** What an interstitial tells its owner: the outcome of a load, a click, the revenue of a show. */
interface AdCallback

interface AdLoadListener {
    fun onLoadResult(isLoadSuccess: Boolean)
}

interface AdClickListener {
    fun onAdClicked()
}

interface RevenueListener {
    fun onRevenue(revenue: Double, dollars: Double)
}

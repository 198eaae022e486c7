/*
 * Sets up the base as a non-rewarded app-open ad with no callback, no redirect overlay and a
 * 30-second default timeout.
 */
package ads.inters

abstract class LongTimeoutInters(param: ZalteTorInters.Params) :
    ZalteTorInters(param, callback = null, false, true, false) {

    private val params: ZalteTorInters.Params = param

    override fun getDefaultTimeout(): Long {
        return 30000L
    }
}

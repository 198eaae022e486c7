// Stand-in for the AdMost SDK listeners (admost.sdk.listener) written for this project.
package admost.sdk.listener

interface AdMostInitListener {
    fun onInitCompleted()
    fun onInitFailed(errorCode: Int)
}

interface AdMostAdListener {
    fun onReady(network: String, ecpm: Int)
    fun onFail(errorCode: Int)
    fun onClicked(network: String)
    fun onDismiss(message: String)
    fun onShown(network: String)
    fun onComplete(network: String)
    fun onStatusChanged(statusCode: Int)
}

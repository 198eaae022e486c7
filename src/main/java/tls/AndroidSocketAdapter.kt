/*
 * OkHttp socket adapter for Android API 29 and later that configures TLS through
 * android.net.ssl.SSLSockets. It turns on session tickets and sets ALPN protocol names before the
 * handshake, then reads the negotiated protocol back afterwards. buildIfSupported returns null on
 * other platforms, so callers can skip this adapter there.
 */
package tls

import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform

import okhttp3.internal.platform.android.SocketAdapter

class AndroidSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val protocol = sslSocket.applicationProtocol
        // No protocol negotiated may come back as null or as an empty string; both become null.
        return if (protocol == null || protocol == "") null else protocol
    }

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)
            val sslParameters = sslSocket.sslParameters
            // Platform.alpnProtocolNames turns OkHttp Protocol values into the ALPN identifier
            // strings the TLS stack sends.
            sslParameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
            sslSocket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            // Converted so that callers handling connection failures as IOException also catch it.
            throw IOException("Android internal error", iae)
        }
    }

    override fun isSupported(): Boolean = isAndroidSupported

    companion object {
        fun buildIfSupported(): SocketAdapter? = if (isAndroidSupported) AndroidSocketAdapter() else null

        val isAndroidSupported: Boolean
            get() = Platform.isAndroid && Build.VERSION.SDK_INT >= 29
    }
}

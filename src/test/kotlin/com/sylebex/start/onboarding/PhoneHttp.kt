package com.sylebex.start.onboarding

import com.android.okhttp.HttpHandler
import com.android.okhttp.HttpsHandler
import com.android.okhttp.internal.tls.OkHostnameVerifier
import stubserver.StubServer
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/**
 * The phone's HttpURLConnection in place of the JVM's: Android's own URL handlers (its OkHttp-based connection, from
 * the Android build that Robolectric runs) over the phone's TLS (Conscrypt), with Android's default host name check.
 * The two differ on a request without a body that asks for chunked streaming, as Facebook's SDK does for its Graph
 * GETs: Android's sends the GET as it is, the JVM's refuses it (ProtocolException: cannot write to a URLConnection if
 * doOutput=false).
 */
object PhoneHttp {

    private var installed = false

    /**
     * For the rest of this JVM (URL takes one handler factory a process); called in a test, where Robolectric's sandbox
     * has put Conscrypt first among the security providers, so that the server-trusting TLS is Conscrypt's.
     */
    fun install() {
        if (installed) return
        HttpsURLConnection.setDefaultSSLSocketFactory(StubServer.trustContext().socketFactory)
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE)
        URL.setURLStreamHandlerFactory {
            when (it) {
                "http" -> HttpHandler()
                "https" -> HttpsHandler()
                else -> null
            }
        }
        installed = true
    }
}

/*
 * Returns the builder with a socket factory from an SSL context set up with the platform's default
 * X509 trust manager. It does the same work as TrustAllCertificate, but it is internal to this
 * module.
 */
package com.eltatia.remote.utils

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

internal object TrustAllCertificates {
    fun trustUnSafeCertificates(okHttpClientBuilder: OkHttpClient.Builder): OkHttpClient.Builder {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        val trustManagers = trustManagerFactory.trustManagers
        // Any default trust-manager set other than one X509TrustManager stops here with
        // IllegalStateException.
        check(
            !(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)
        ) { "Unexpected default trust managers:${trustManagers.contentToString()}" }
        val trustManager = trustManagers[0] as X509TrustManager
        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
        val sslSocketFactory = sslContext.socketFactory
        // The trust manager is passed along with the factory because OkHttp's builder takes both
        // together.
        return okHttpClientBuilder.sslSocketFactory(sslSocketFactory, trustManager)
    }
}

/*
 * Puts an SSL socket factory on an OkHttpClient.Builder; the factory is backed by the platform's
 * default X509 trust manager, and the same builder is returned.
 */
package com.eltatia.remote.utils

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

object TrustAllCertificate {
    fun trustUnSafeCertificate(okHttpClientBuilder: OkHttpClient.Builder): OkHttpClient.Builder {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default trusted certificates.
        trustManagerFactory.init(null as KeyStore?)
        val trustManagers = trustManagerFactory.trustManagers
        // This throws IllegalStateException unless the factory yields exactly one trust manager
        // and that manager is an X509TrustManager, because OkHttp takes that single manager
        // together with the socket factory.
        check(
            !(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)
        ) { "Unexpected default trust managers:${trustManagers.contentToString()}" }
        val trustManager = trustManagers[0] as X509TrustManager

        // Create a ssl socket factory with the platform's default trust manager
        val sslSocketFactory = SSLContext.getInstance("SSL").also { sslContext ->
            sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
        }.socketFactory

        return okHttpClientBuilder
            .sslSocketFactory(sslSocketFactory, trustManager)

    }
}

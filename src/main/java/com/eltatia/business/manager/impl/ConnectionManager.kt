/*
 * Tells whether the active network can reach the internet, querying ConnectivityManager again on
 * every read of isConnected, with no cached value.
 */
package com.eltatia.business.manager.impl

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.eltatia.business.manager.IConnectionManager
import javax.inject.Inject

class ConnectionManager @Inject constructor(@ApplicationContext private val context: Context) : IConnectionManager {

    /**
     * Read at each call: true when the active network reaches the internet.
     */
    override val isConnected: Boolean
        get() {
            val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
            val capabilities = connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
            // If the service, the active network's capabilities or both are null, comparing with
            // == true turns the null into false.
            return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }
}

/*
 * Declares one read-only flag, isConnected, for implementations to report connection state.
 */
package com.eltatia.business.manager

interface IConnectionManager {

    val isConnected: Boolean
}

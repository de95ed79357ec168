/*
 * Declares the remote-config values the app reads, each exposed as a RemoteConfigData that pairs a
 * value held locally with a Single for fetching the remote one. Two setters take a Boolean for the
 * app-price and native-listing flags.
 */
package com.eltatia.eltatia.manager.config

import com.eltatia.eltatia.model.TrackingConsent
import com.eltatia.shared.model.payment.MultiPaymentInfo
import com.eltatia.shared.model.product.ProductExtraPriceInfo

import io.reactivex.Single

interface IRemoteConfigManager {

    /**
     * Only these two Boolean flags have override setters; every other value here is read-only
     * through this interface.
     */
    fun overrideAppPriceEnabled(isEnabled: Boolean)

    fun overrideNativeListingEnabled(isEnabled: Boolean)

    val isAppPriceEnabled: RemoteConfigData<Boolean>

    val isNativeListingEnabled: RemoteConfigData<Boolean>

    val multiPaymentInfo: RemoteConfigData<MultiPaymentInfo>

    val productExtraPriceInfo: RemoteConfigData<ProductExtraPriceInfo>

    val isDeprecated: RemoteConfigData<Boolean>

    val isMaintenanceInProgress: RemoteConfigData<Boolean>

    val trackingConsent: RemoteConfigData<TrackingConsent>

    /**
     * Pairs the value available locally ([localData]) with a [Single] that fetches
     * the value from the remote config ([remoteData]).
     */
    class RemoteConfigData<T>(val localData: T, val remoteData: Single<T>)

}

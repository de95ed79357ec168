/*
 * Turns a link, given as a URL or as a key-value map, into a navigation target for the app. Both
 * entry points ask the deep link service to parse the input and then share the DeepLink overload.
 * That overload maps each DeepLink case to its UIDeepLink and attaches the origin where the target
 * takes one. Only the URL path reports the opened link to analytics.
 */
package com.eltatia.eltatia.manager.deeplink

import com.eltatia.business.service.IDeepLinkService
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.tag.Origin
import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.shared.model.DeepLink
import com.eltatia.shared.model.DeepLink.Companion.analyticsValue

import fr.melteren.toolkit.Url

import javax.inject.Inject

class DeepLinkManager @Inject constructor(
    private val deeplinkService: IDeepLinkService,
    private val analyticsManager: AnalyticsManager
) : IDeepLinkManager {
    override suspend fun getUIDeepLink(url: Url, origin: Origin): UIDeepLink? {
        val deepLink = deeplinkService.getDeepLink(url)
        // analytics
        analyticsManager.universalLinkOpened(deepLink.analyticsValue(), url.toString())
        // navigation
        return getUIDeepLink(deepLink, origin)
    }

    override fun getUIDeepLink(map: Map<String, String>, origin: Origin): UIDeepLink? {
        val deepLink = deeplinkService.getDeepLink(map)
        return getUIDeepLink(deepLink, origin)
    }

    override fun getUIDeepLink(deeplink: DeepLink?, origin: Origin): UIDeepLink? {
        // Home, Listing, Product and Scan record the origin. Feedback, Garage, Loyalty, Cart and
        // Order are fixed targets that ignore it.
        return when (deeplink) {
            is DeepLink.Feedback -> UIDeepLink.Feedback
            is DeepLink.Garage -> UIDeepLink.Garage
            is DeepLink.Home -> UIDeepLink.Home(origin = origin)
            is DeepLink.Listing -> UIDeepLink.Listing(
                deeplink.title, deeplink.productFilters,
                origin = origin
            )
            is DeepLink.Product -> UIDeepLink.Product(productId = deeplink.productId, origin = origin)
            is DeepLink.Scan -> UIDeepLink.Scan(origin = origin)
            is DeepLink.Loyalty -> UIDeepLink.Loyalty
            is DeepLink.Cart -> UIDeepLink.Cart
            is DeepLink.Order -> UIDeepLink.Order
            // A link the service could not parse gives no navigation target.
            null -> null
        }
    }
}

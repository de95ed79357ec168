/*
 * Contract with one callback, userNavigatedToCart, for cart-navigation events.
 */
package com.eltatia.eltatia.manager.inAppMessaging

interface IInAppMessagingManager {

    fun userNavigatedToCart()

}

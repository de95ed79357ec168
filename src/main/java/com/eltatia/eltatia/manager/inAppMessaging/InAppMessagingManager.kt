package com.eltatia.eltatia.manager.inAppMessaging

import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.eltatia.eltatia.manager.cart.CartManager
import com.eltatia.eltatia.manager.config.IRemoteConfigManager

class InAppMessagingManager(
    private val cartManager: CartManager,
    private val remoteConfigManager: IRemoteConfigManager
) : IInAppMessagingManager {

    override fun userNavigatedToCart() {
        // Only a stored value of true enables this; false or null skips the subscription.
        if (remoteConfigManager.isAppPriceInAppMessageEnabled().localData == true) {
            // Each call takes a single cart emission, so the subscription completes and is released
            // after the event is checked once for this navigation.
            cartManager.cart.take(1).subscribe { cart ->
                if (!cart.isEmpty) {
                    // The event name must match the trigger configured for the campaign in
                    // Firebase In-App Messaging.
                    FirebaseInAppMessaging.getInstance().triggerEvent(
                        "viewNonEmptyCart"
                    )
                }
            }
        }
    }

}

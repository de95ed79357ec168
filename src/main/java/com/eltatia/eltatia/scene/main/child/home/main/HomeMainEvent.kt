/*
 * Defines a closed set of home events with their payloads, so a when over HomeMainEvent can be
 * exhaustive without an else branch.
 */
package com.eltatia.eltatia.scene.main.child.home.main

import com.eltatia.eltatia.model.UIDeepLink

sealed class HomeMainEvent {
    class ShowAdBannerCondition(val description: String) : HomeMainEvent()
    class GoToMain(val uiDeeplink: UIDeepLink?) : HomeMainEvent()
    class GoToCall(val phoneNumber: String) : HomeMainEvent()
    class GoToWhatsApp(val phoneNumber: String) : HomeMainEvent()
}

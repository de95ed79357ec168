/*
 * Declares what the carousel presenter calls on its screen: showing the page list, plus four
 * navigation targets that each pass the optional deep link onward.
 */
package com.eltatia.eltatia.scene.onBoarding.carousel

import com.eltatia.eltatia.model.OnboardingCarouselItem
import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.eltatia.scene.main.child.IMainView

interface OnboardingCarouselView : IMainView {
    fun showOnboardingList(carouselItemList: ArrayList<OnboardingCarouselItem>)
    fun goToMain(uiDeeplink: UIDeepLink?)
    fun goToTrackingConsent(uiDeeplink: UIDeepLink?)
    fun goToNotificationPermission(uiDeeplink: UIDeepLink?)
    fun goToCulture(uiDeeplink: UIDeepLink?)
}

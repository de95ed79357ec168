/*
 * Drives the onboarding carousel: it asks the onboarding manager which carousel pages follow a
 * given screen, turns them into display items for the view, records in preferences each page the
 * user reaches, and sends the user onward when they skip or finish. The manager's last answer is
 * kept in carouselScreenResult, so updateOnboardingCarouselItems must run before onCarouselChanged
 * can record anything. Skipping logs analytics and marks every page seen, while finishing only
 * logs. Both then go through goToNextScreen, which picks a view navigation from the manager's next
 * screen.
 */
package com.eltatia.eltatia.scene.onBoarding.carousel

import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.extension.onboardingCarouselDoneButtonPressed
import com.eltatia.eltatia.manager.analytics.extension.onboardingCarouselSkipButtonPressed
import com.eltatia.eltatia.manager.onboarding.IOnboardingManager
import com.eltatia.eltatia.model.Onboarding
import com.eltatia.eltatia.model.OnboardingCarouselItem
import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.eltatia.scene.main.child.AMainPresenter
import com.eltatia.shared.manager.IPrefManager
import fr.melteren.toolkit.utils.string.DynamicString
import javax.inject.Inject

class OnboardingCarouselPresenter @Inject constructor(
    val onboardingManager: IOnboardingManager,
    val prefManager: IPrefManager,
    val analyticsManager: AnalyticsManager
) : AMainPresenter<OnboardingCarouselView>() {

    /**
     * Null until updateOnboardingCarouselItems runs; onCarouselChanged reads it to map a pager
     * position back to its page.
     */
    private var carouselScreenResult: Onboarding.ScreenResult? = null

    /**
     * Items keep the manager's order, so pager position N is index N of the stored result. A
     * Custom or null answer shows an empty list.
     */
    fun updateOnboardingCarouselItems(previousScreenId: Onboarding.ScreenId?) {
        carouselScreenResult = onboardingManager.getNextScreenId(previousScreenId)

        val onboardingCarouselItemList = arrayListOf<OnboardingCarouselItem>()
        (carouselScreenResult as? Onboarding.ScreenResult.Carousel)?.result?.forEach {
            onboardingCarouselItemList.add(
                it.toCarouselItem()
            )
        }
        view?.showOnboardingList(onboardingCarouselItemList)
    }

    /**
     * This is a when expression over the enum, so adding a carousel value fails to compile until
     * it gets a branch here.
     */
    private fun Onboarding.ScreenId.CarouselEnum.toCarouselItem(): OnboardingCarouselItem {
        return when (this) {
            Onboarding.ScreenId.CarouselEnum.APP_SPECIFIC_PRICE ->
                OnboardingCarouselItem(
                    title = DynamicString.StringResource(R.string.onboardingCarouselAppSpecificPriceTitle),
                    body = DynamicString.StringResource(R.string.onboardingCarouselAppSpecificPriceBody),
                    R.drawable.ic_onboarding_discount
                )
            Onboarding.ScreenId.CarouselEnum.COMPARATOR ->
                OnboardingCarouselItem(
                    title = DynamicString.StringResource(R.string.comparatorTitle),
                    body = DynamicString.StringResource(R.string.onboardingCarouselComparatorBody),
                    R.drawable.ic_onboarding_comparator
                )
            Onboarding.ScreenId.CarouselEnum.LOYALTY ->
                OnboardingCarouselItem(
                    title = DynamicString.StringResource(R.string.onboardingCarouselLoyaltyTitle),
                    body = DynamicString.StringResource(R.string.onboardingCarouselLoyaltyBody),
                    R.drawable.ic_onboarding_loyalty
                )
        }
    }

    /**
     * Logging comes before setAllCarouselItemSeen, because afterwards both counted flags are true
     * and the count would always be 2. For example, if only the comparator page was seen, the
     * event sends 1.
     */
    fun skipCarousel(uiDeeplink: UIDeepLink?) {
        // Reports how many of the carousel screens the user had already seen
        analyticsManager.onboardingCarouselSkipButtonPressed(
            arrayOf(
                prefManager.hasSeenAppSpecificPriceOnboardingScreen,
                prefManager.hasSeenComparatorOnboardingScreen
            ).count { it }.toLong()
        )
        setAllCarouselItemSeen()
        goToNextScreen(uiDeeplink)
    }

    fun finishCarousel(uiDeeplink: UIDeepLink?) {
        analyticsManager.onboardingCarouselDoneButtonPressed()
        goToNextScreen(uiDeeplink)
    }

    /**
     * Always asks for the screen after the comparator page, whatever page the user left on. A
     * Carousel answer leads to no navigation.
     */
    private fun goToNextScreen(uiDeeplink: UIDeepLink?) {
        when (val nextScreenId =
            onboardingManager.getNextScreenId(Onboarding.ScreenId.Carousel(Onboarding.ScreenId.CarouselEnum.COMPARATOR))) {
            is Onboarding.ScreenResult.Carousel -> {}
            is Onboarding.ScreenResult.Custom, null -> {
                when ((nextScreenId as? Onboarding.ScreenResult.Custom)?.result) {
                    Onboarding.ScreenId.CustomEnum.MAIN_TRACKING_CONSENT -> view?.goToTrackingConsent(
                        uiDeeplink
                    )
                    Onboarding.ScreenId.CustomEnum.CULTURE_LIST -> view?.goToCulture(uiDeeplink)
                    Onboarding.ScreenId.CustomEnum.NOTIFICATIONS_PERMISSION -> view?.goToNotificationPermission(
                        uiDeeplink
                    )
                    else -> view?.goToMain(uiDeeplink)
                }
            }
        }
    }

    /**
     * The position comes from the pager showing the list built in updateOnboardingCarouselItems. A
     * null stored result matches else and stores nothing.
     */
    fun onCarouselChanged(position: Int) {
        when (((carouselScreenResult as Onboarding.ScreenResult.Carousel?)?.result?.get(position))) {
            Onboarding.ScreenId.CarouselEnum.APP_SPECIFIC_PRICE -> prefManager.hasSeenAppSpecificPriceOnboardingScreen =
                true
            Onboarding.ScreenId.CarouselEnum.COMPARATOR -> prefManager.hasSeenComparatorOnboardingScreen = true
            Onboarding.ScreenId.CarouselEnum.LOYALTY -> prefManager.hasSeenLoyaltyOnboardingScreen = true
            else -> {}
        }
    }

    private fun setAllCarouselItemSeen() {
        prefManager.hasSeenAppSpecificPriceOnboardingScreen = true
        prefManager.hasSeenComparatorOnboardingScreen = true
        prefManager.hasSeenLoyaltyOnboardingScreen = true
    }
}

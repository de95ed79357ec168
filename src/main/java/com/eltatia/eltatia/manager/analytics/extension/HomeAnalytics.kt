/*
 * Logs home screen clicks, plus ad banner impressions and selections. Clicks on positioned items
 * send the position as a long parameter. Both banner events use the same keys: location_id,
 * promotion_id and index.
 */
package com.eltatia.eltatia.manager.analytics.extension

import android.os.Bundle

import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.tag.UIAdBannerLocation
import com.eltatia.eltatia.model.UIAdBanner

internal fun AnalyticsManager.homeAccountClicked() = logEvent("homeAccountClicked")

internal fun AnalyticsManager.homeTopGenClicked(position: Int) {
    // The Int position is widened to Long because it is stored with putLong.
    Bundle().let { bundle ->
        bundle.putLong("position", position.toLong())
        analytics.logEvent("homeTopGenClicked", bundle)
    }
}

internal fun AnalyticsManager.homeLastSeenProductClicked(position: Int) {
    Bundle().let { bundle ->
        bundle.putLong("position", position.toLong())
        analytics.logEvent("homeLastSeenProductClicked", bundle)
    }
}

internal fun AnalyticsManager.homeCatalogClicked() = logEvent("homeCatalogClicked")

internal fun AnalyticsManager.homeAccessoriesClicked(position: Int) {
    Bundle().let { bundle ->
        bundle.putLong("position", position.toLong())
        analytics.logEvent("homeAccessoriesClicked", bundle)
    }
}

internal fun AnalyticsManager.homeCustomerServiceClicked() =
    logEvent("homeCustomerServiceClicked")

internal fun AnalyticsManager.adBannerListDisplayed(uiAdBanners: List<UIAdBanner>, uiAdBannerLocation: UIAdBannerLocation) {
    // Sends one view_promotion event per banner, not one for the whole list. For three banners
    // that is three events, with index 0, 1 and 2. An empty list logs nothing.
    uiAdBanners.forEachIndexed { index, adBanner ->
        Bundle().let { bundle ->
            bundle.putString("location_id", uiAdBannerLocation.analyticsValue)
            bundle.putString("promotion_id", adBanner.operationId)
            bundle.putLong("index", index.toLong())
            analytics.logEvent("view_promotion", bundle)
        }
    }
}

/**
 * index is logged as given by the caller. Under the same key, adBannerListDisplayed logs the
 * banner's position in its list.
 */
internal fun AnalyticsManager.adBannerSelected(
    adBanner: UIAdBanner,
    index: Int,
    uiAdBannerLocation: UIAdBannerLocation,
) {
    Bundle().let { bundle ->
        bundle.putString("location_id", uiAdBannerLocation.analyticsValue)
        bundle.putString("promotion_id", adBanner.operationId)
        bundle.putLong("index", index.toLong())
        analytics.logEvent("select_promotion", bundle)
    }
}

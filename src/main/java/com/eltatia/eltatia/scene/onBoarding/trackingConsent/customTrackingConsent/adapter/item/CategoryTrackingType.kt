/*
 * Lists the row kinds; the adapter uses each ordinal as view type.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.adapter.item

enum class CategoryTrackingType {
    CATEGORY_TRACKING
}

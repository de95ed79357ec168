/*
 * Supplies one event name and three data keys (product id, rate count and average rate) for
 * product review analytics.
 */
package com.eltatia.eltatia.manager.analytics.tag

object ProductReviewTag {
    const val EVENT_PRODUCT_REVIEWS_LIST_CLICKED = "productReviewsCardTapped"

    const val DATA_KEY_PRODUCT_ID = "productId"
    const val DATA_KEY_RATE_COUNT = "rateCount"
    const val DATA_KEY_AVERAGE_RATE = "averageRate"
}

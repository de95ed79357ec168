/*
 * Records a click on orders under the fixed name homeOrdersClicked, with no parameters.
 */
package com.eltatia.eltatia.manager.analytics.extension

import com.eltatia.eltatia.manager.analytics.AnalyticsManager

internal fun AnalyticsManager.ordersClicked() = logEvent("homeOrdersClicked")

/*
 * Comparator events with no parameters. Each one is a one-line wrapper that passes a fixed event
 * name to AnalyticsManager.logEvent.
 */
package com.eltatia.eltatia.manager.analytics.extension

import com.eltatia.eltatia.manager.analytics.AnalyticsManager

internal fun AnalyticsManager.listingComparatorTabDisplayed() = logEvent("listingComparatorTabDisplayed")

internal fun AnalyticsManager.listingComparatorFull() = logEvent("listingComparatorFull")

internal fun AnalyticsManager.listingComparatorDeleted() = logEvent("listingComparatorDeleted")

internal fun AnalyticsManager.comparatorProductRemoved() = logEvent("comparatorProductRemoved")

internal fun AnalyticsManager.comparatorHighlightDifferences() = logEvent("comparatorHighlightDifferences")

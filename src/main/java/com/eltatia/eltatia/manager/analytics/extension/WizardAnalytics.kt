/*
 * Logs wizard lifecycle events. Each event carries a "genericID" parameter, which holds the
 * filters' single generic id when getTheOnlyGenericId returns one and an empty string otherwise.
 */
package com.eltatia.eltatia.manager.analytics.extension

import android.os.Bundle
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.model.Wizard
import com.eltatia.shared.model.product.ProductFilters

fun AnalyticsManager.wizardOpened(wizard: Wizard) {
    val genericId = wizard.inputFilters.getTheOnlyGenericId()?.string.orEmpty()
    analytics.logEvent("wizardOpened", Bundle().apply {
        putString ("genericID", genericId)
    })
}

fun AnalyticsManager.wizardStepSkipped(step: Wizard.Step) {
    val genericId = step.inputFilters.getTheOnlyGenericId()?.string.orEmpty()
    analytics.logEvent("wizardStepSkipped", Bundle().apply {
        putString("genericID", genericId)
    })
}

fun AnalyticsManager.wizardSkipped(step: Wizard.Step) {
    // Skipping at the first step counts as a full skip, while leaving from any later step is
    // logged as wizardPartiallyCompleted instead.
    val eventKey = if (step.isFirstStep) "wizardSkipped" else "wizardPartiallyCompleted"
    val genericId = step.inputFilters.getTheOnlyGenericId()?.string.orEmpty()
    analytics.logEvent(eventKey, Bundle().apply {
        putString("genericID", genericId)
    })
}

/**
 * Takes the final ProductFilters rather than a step, so the id reflects the filters in effect at
 * completion.
 */
fun AnalyticsManager.wizardCompleted(productFilters: ProductFilters) {
    val genericId = productFilters.getTheOnlyGenericId()?.string.orEmpty()
    analytics.logEvent("wizardCompleted", Bundle().apply {
        putString("genericID", genericId)
    })
}

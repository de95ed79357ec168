/*
 * Pairs the tracking consent categories with an integer version number.
 */
package com.eltatia.shared.model.tracking

data class TrackingConsent(val categories: List<Category>, val version: Int)

/*
 * Holds what one ad banner shows: an image, overlay and condition texts, and an optional deep
 * link.
 */
package com.eltatia.shared.model.catalog.banner

import com.eltatia.shared.model.DeepLink

import fr.melteren.toolkit.Url

data class AdBanner(
    val operationId: String,
    val imageUrl: Url,
    val deepLink: DeepLink?,
    val overlayText: String,
    val conditionText: String,
)

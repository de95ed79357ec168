/*
 * Holds one ad banner's image, texts and an optional deep link.
 */
package com.eltatia.eltatia.model

import fr.melteren.toolkit.Url

data class UIAdBanner(
    val operationId: String,
    val imageUrl: Url,
    val deepLink: UIDeepLink?,
    val overlayText: String,
    val conditionText: String
)

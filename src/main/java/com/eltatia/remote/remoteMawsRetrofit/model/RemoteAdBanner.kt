/*
 * Immutable value holder for an ad banner's image, texts and deep link parameters.
 */
package com.eltatia.remote.remoteMawsRetrofit.model

import fr.melteren.toolkit.Url

data class RemoteAdBanner(
    val operationId: String,
    val imageUrl: Url,
    val deepLink: Map<String, String>,
    val overlayText: String,
    val conditionText: String
)

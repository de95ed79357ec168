package com.eltatia.business.service

import com.eltatia.shared.model.DeepLink
import fr.melteren.toolkit.Url

interface IDeepLinkService {

    /**
     * Suspending form of getDeepLink, taking a Url.
     */
    suspend fun getDeepLink(url: Url): DeepLink?

    /**
     * Synchronous form, taking a map of the payload keys; null when no screen matches.
     */
    fun getDeepLink(map: Map<String, String>): DeepLink?
}

package com.eltatia.remote

import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.DeepLink
import fr.melteren.toolkit.Url

/**
 * Resolves a website URL into in-app deep link data for a given culture.
 */
interface IRemoteCanonicalSecondProvider {

    /**
     * Get deep link filters, from a website URI (Url in this model context), using a
     * specific dedicated API.
     *
     * @param url the website URL we want to get deep link data
     * @param culture for chosing the proper endpoint
     */
    suspend fun getDeepLink(url: Url, culture: Culture): DeepLink?
}

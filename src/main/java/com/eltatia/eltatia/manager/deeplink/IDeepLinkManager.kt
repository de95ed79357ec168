/*
 * Declares three ways to resolve a navigation target: from a URL, which may suspend, from a string
 * map, or from an already parsed DeepLink. Any of them may return null.
 */
package com.eltatia.eltatia.manager.deeplink

import com.eltatia.eltatia.manager.analytics.tag.Origin
import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.shared.model.DeepLink

import fr.melteren.toolkit.Url

interface IDeepLinkManager {
    suspend fun getUIDeepLink(url: Url, origin: Origin): UIDeepLink?
    fun getUIDeepLink(map: Map<String, String>, origin: Origin): UIDeepLink?
    fun getUIDeepLink(deeplink: DeepLink?, origin: Origin): UIDeepLink?
}

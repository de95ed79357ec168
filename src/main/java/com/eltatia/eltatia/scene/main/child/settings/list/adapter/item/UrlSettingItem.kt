/*
 * Settings row tied to an optional Url that swaps the base callback for one typed to
 * UrlSettingItem.
 */
package com.eltatia.eltatia.scene.main.child.settings.list.adapter.item

import fr.melteren.toolkit.Url
import fr.melteren.toolkit.utils.string.DynamicString

class UrlSettingItem(
    title: DynamicString,
    val url: Url?,
    private val onClick: (UrlSettingItem) -> Unit
) : SettingItem(title, null) {

    override fun onClick() {
        onClick.invoke(this)
    }

    /**
     * It is valid only when a url was given.
     */
    override fun isValid(): Boolean {
        return url != null
    }
}

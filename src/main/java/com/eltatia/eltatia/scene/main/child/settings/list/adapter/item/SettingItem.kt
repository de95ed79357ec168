/*
 * Base clickable settings row that passes itself to an optional callback; with a null callback,
 * clicks do nothing.
 */
package com.eltatia.eltatia.scene.main.child.settings.list.adapter.item

import fr.melteren.toolkit.utils.string.DynamicString

open class SettingItem(
    val title: DynamicString,
    private val onClick: ((SettingItem) -> Unit)? = null
) : ASettingItem() {

    open fun onClick() {
        onClick?.invoke(this)
    }

    open fun isValid(): Boolean = true
}

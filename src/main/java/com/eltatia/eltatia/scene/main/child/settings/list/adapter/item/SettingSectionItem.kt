/*
 * Section header row; each click passes the row itself to its callback.
 */
package com.eltatia.eltatia.scene.main.child.settings.list.adapter.item

class SettingSectionItem(
    val title: String,
    private val onClick: (SettingSectionItem) -> Unit
) : ASettingItem() {

    fun onClick() {
        onClick.invoke(this)
    }
}

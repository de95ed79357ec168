/*
 * Row holding a title, returned by getCurrentYear, plus a fixed version name string.
 */
package com.eltatia.eltatia.scene.main.child.settings.list.adapter.item

import fr.melteren.toolkit.utils.string.DynamicString

class VersionSettingItem(private val title: DynamicString)
    : ASettingItem() {

    fun getCurrentYear() = title

    fun getVersionName() = "4.33.2"
}

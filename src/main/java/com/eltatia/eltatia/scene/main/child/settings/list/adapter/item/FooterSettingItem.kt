/*
 * Footer row whose onKonami call forwards to the callback it was given.
 */
package com.eltatia.eltatia.scene.main.child.settings.list.adapter.item

class FooterSettingItem(private val onKonami: () -> Unit) : ASettingItem() {
    fun onKonami() {
        onKonami.invoke()
    }
}

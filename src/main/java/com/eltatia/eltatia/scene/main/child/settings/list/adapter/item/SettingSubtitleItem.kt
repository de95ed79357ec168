/*
 * Subtitle row item that carries no data of its own.
 */
package com.eltatia.eltatia.scene.main.child.settings.list.adapter.item

class SettingSubtitleItem : ASettingItem()

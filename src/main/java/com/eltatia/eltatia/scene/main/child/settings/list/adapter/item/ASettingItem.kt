/*
 * Sealed root type for every row kind in the settings list.
 */
package com.eltatia.eltatia.scene.main.child.settings.list.adapter.item

import fr.melteren.toolkit.adapter.AItem

sealed class ASettingItem : AItem()

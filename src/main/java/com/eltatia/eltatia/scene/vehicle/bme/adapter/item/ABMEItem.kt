/*
 * Base item for all BME rows, giving their display text.
 */
package com.eltatia.eltatia.scene.vehicle.bme.adapter.item

import fr.melteren.toolkit.adapter.AItem

abstract class ABMEItem: AItem() {

    abstract val text: String

    /**
     * False unless a subclass overrides it.
     */
    open fun canReplace(oldItem: ABMEItem) : Boolean = false

}

/*
 * Item that also carries a section header as a DynamicString.
 */
package com.eltatia.eltatia.scene.vehicle.bme.adapter.item

import fr.melteren.toolkit.utils.string.DynamicString

abstract class ABMEHeadedItem: ABMEItem() {

    abstract val header: DynamicString

}

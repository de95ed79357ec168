/*
 * Base type for vehicle list entries, each giving a string id.
 */
package com.eltatia.eltatia.scene.vehicle.list.adapter.item

import fr.melteren.toolkit.adapter.AItem

abstract class AVehicleItem : AItem() {
    abstract val id: String
}

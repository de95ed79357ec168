/*
 * Holds a nullable compatibility flag and two optional banner texts, one for the product and one
 * for oil.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import fr.melteren.toolkit.utils.string.DynamicString

data class CompatibleVehicleInfo(
    val isCompatible: Boolean?,
    val productBannerInfoText: DynamicString?,
    val oilBannerInfoText: DynamicString?
)

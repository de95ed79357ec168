/*
 * Abstract AItem subtype shared by the horizontal product and catalog entries.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference

import fr.melteren.toolkit.adapter.AItem

abstract class AHorizontalProductItem : AItem()

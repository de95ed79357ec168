/*
 * Abstract base type for equivalent-product list items, built on the toolkit AItem.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference

import fr.melteren.toolkit.adapter.AItem

abstract class AEquivalentProductItem : AItem()

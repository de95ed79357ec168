/*
 * Base item type for offer rows; it extends AItem and adds nothing.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.item.offer

import fr.melteren.toolkit.adapter.AItem

abstract class AOfferItem : AItem()

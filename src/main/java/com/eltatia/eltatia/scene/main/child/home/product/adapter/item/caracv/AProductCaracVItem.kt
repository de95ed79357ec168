/*
 * Common base type for the caracV list items, both headers and rows.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.item.caracv

import fr.melteren.toolkit.adapter.AItem

abstract class AProductCaracVItem : AItem()

/*
 * Common base type that every product spec list item extends from the toolkit item class.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.item.spec

import fr.melteren.toolkit.adapter.AItem

abstract class AProductSpecsItem: AItem()

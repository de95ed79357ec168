/*
 * Common base type for every scan list item, built on the toolkit item.
 */
package com.eltatia.eltatia.scene.scan.adapter.item

import fr.melteren.toolkit.adapter.AItem

abstract class AScanItem : AItem()

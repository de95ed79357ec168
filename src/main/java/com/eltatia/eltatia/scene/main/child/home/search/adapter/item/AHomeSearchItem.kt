/*
 * Common base type for every home search list row, extending the toolkit's AItem.
 */
package com.eltatia.eltatia.scene.main.child.home.search.adapter.item

import fr.melteren.toolkit.adapter.AItem

abstract class AHomeSearchItem : AItem()

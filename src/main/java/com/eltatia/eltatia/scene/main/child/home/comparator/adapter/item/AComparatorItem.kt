package com.eltatia.eltatia.scene.main.child.home.comparator.adapter.item

import fr.melteren.toolkit.adapter.AItem

/**
 * The abstract item for comparator recyclerview
 */
abstract class AComparatorItem : AItem()

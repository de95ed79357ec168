/*
 * Screen contract the comparator presenter calls to fill, clear, partly update or close the
 * comparison table.
 */
package com.eltatia.eltatia.scene.main.child.home.comparator

import com.eltatia.eltatia.scene.main.child.IMainView
import com.eltatia.eltatia.scene.main.child.home.comparator.adapter.item.AComparatorItem

interface ComparatorView : IMainView {
    fun addItems(items: List<AComparatorItem>, columnCount: Int)
    fun clearItems()
    fun quit()
    fun updateItems(items: List<AComparatorItem>)
}

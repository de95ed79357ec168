package com.eltatia.eltatia.scene.selector.child.adapter.item

/**
 * Item for one filter value that is a title
 */
class FilterSelectorHeaderItem(val text: String, spanCount : Int) : AFilterSelectorItem(spanCount) {

}

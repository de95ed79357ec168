package com.eltatia.eltatia.scene.main.child.home.comparator.adapter.item

import com.eltatia.eltatia.model.ComparatorRatingItemSource

/**
 * The comparator item showing a rating.
 *
 * @param rating The rating to display.
 */
class ComparatorRatingItem(val rating: ComparatorRatingItemSource ) : AComparatorItem()

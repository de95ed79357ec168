/*
 * Defines what the review list presenter calls on its screen: loading and error toggles, the
 * review items to show, and the texts and terms URL for an info panel.
 */
package com.eltatia.eltatia.scene.main.child.home.product.review

import com.eltatia.eltatia.scene.base.presenter.IView
import com.eltatia.eltatia.scene.main.child.home.product.review.adapter.item.AReviewItem
import fr.melteren.toolkit.Url

interface HomeProductReviewListView : IView {
    fun showErrorContainer(show: Boolean)
    fun showLoading(show: Boolean)
    fun showReviewItems(items: List<AReviewItem>)
    fun showAvisInfo(title: String, description: String, buttonTitle: String, clickedText: String, urlCGU: Url)
}

/*
 * Declares the kinds of review row; REVIEW is the only value.
 */
package com.eltatia.eltatia.scene.main.child.home.product.review.adapter.item

enum class ReviewType {
    REVIEW
}

/*
 * Abstract holder base for review rows that takes any ViewBinding and only binds items of
 * AReviewItem subtypes.
 */
package com.eltatia.eltatia.scene.main.child.home.product.review.adapter.holder

import androidx.viewbinding.ViewBinding

import com.eltatia.eltatia.scene.main.child.home.product.review.adapter.item.AReviewItem

import fr.melteren.toolkit.adapter.AViewHolder

abstract class AReviewHolder<I : AReviewItem>(binding: ViewBinding) : AViewHolder<I>(binding)

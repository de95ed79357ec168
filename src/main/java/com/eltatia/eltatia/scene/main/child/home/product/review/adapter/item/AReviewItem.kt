/*
 * Abstract base for review list items, extending AItem without adding members.
 */
package com.eltatia.eltatia.scene.main.child.home.product.review.adapter.item

import fr.melteren.toolkit.adapter.AItem

abstract class AReviewItem : AItem()

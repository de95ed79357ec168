/*
 * Plain AItem holding an image URL and an onFinished callback.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider

import fr.melteren.toolkit.adapter.AItem

class SpinImageItem(
    val imageUrl: String,
    val onFinished: () -> Unit
) : AItem()

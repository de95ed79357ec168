/*
 * Binds a vehicle-characteristic header cell, sizing it like the value cells and showing the
 * item's case text resolved against the view's context.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.caracv

import androidx.recyclerview.widget.RecyclerView
import com.eltatia.eltatia.databinding.ItemProductVehicleSpecHeaderBinding
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.caracv.ProductCaracVHeaderItem

class ProductCaracVHeaderViewHolder(binding: ItemProductVehicleSpecHeaderBinding, private val sourceSize: Int) : AProductCaracVHolder<ProductCaracVHeaderItem>(binding) {
    override fun bind(item: ProductCaracVHeaderItem) {
        super.bind(item)

        with((binding as ItemProductVehicleSpecHeaderBinding)) {
            // The width depends only on sourceSize, which is fixed when the holder is created, so
            // every bind of this holder yields the same width.
            itemVehicleHeaderContainer.layoutParams = RecyclerView.LayoutParams(getItemWidth(sourceSize), RecyclerView.LayoutParams.WRAP_CONTENT)
            caseTitle.text = item.caseText.asString(context)
        }
    }
}

/*
 * Binds one vehicle-characteristic value cell: its width, its name and values text, and an
 * optional info icon at the end of the title. A tap forwards to the bound item's onClick through
 * the toolkit's delayed click listener.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.caracv

import android.widget.LinearLayout
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemProductVehicleSpecsBinding
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.caracv.CaracVItem
import fr.melteren.toolkit.extension.view.setOnClickDelayListener

class ProductCaracVViewHolder(binding: ItemProductVehicleSpecsBinding, private val coulumnCount: Int) : AProductCaracVHolder<CaracVItem>(binding) {

    init {
        // The listener is attached once but reads item at tap time, so it always targets the last
        // bound item. Before any bind, item is null and the tap does nothing.
        itemView.setOnClickDelayListener {
            item?.onClick()
        }
    }

    override fun bind(item: CaracVItem) {
        super.bind(item)

        with(binding as ItemProductVehicleSpecsBinding) {
            // These are LinearLayout params rather than RecyclerView ones, and the width comes
            // from coulumnCount, which is fixed per holder.
            itemVehicleSpecContainer.layoutParams = LinearLayout.LayoutParams(getItemWidth(coulumnCount), LinearLayout.LayoutParams.WRAP_CONTENT)

            // Both branches set the drawables explicitly, so a recycled view never keeps an info
            // icon from a previously bound item.
            if (item.iconVisibility) {
                titleTextview.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.info, 0)
            } else {
                titleTextview.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            titleTextview.text = item.getSpecName().asString(context)
            descriptionTextview.text = item.getSpecValues().asString(context)
        }
    }
}

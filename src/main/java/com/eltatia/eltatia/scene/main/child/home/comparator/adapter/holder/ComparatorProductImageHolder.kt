/*
 * Binds one comparator column that shows a product image with a delete button. The container takes
 * the shared column width, and the image is narrowed to fit inside it. The button hands the item's
 * product id to the caller's callback.
 */
package com.eltatia.eltatia.scene.main.child.home.comparator.adapter.holder

import android.view.ViewGroup
import android.widget.LinearLayout
import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.databinding.ItemComparatorProductImageBinding
import com.eltatia.eltatia.scene.main.child.home.comparator.adapter.item.ComparatorProductImageItem
import com.eltatia.shared.model.product.Product
import fr.melteren.toolkit.extension.math.toPx
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.show

class ComparatorProductImageHolder(
    binding: ItemComparatorProductImageBinding,
    private val imageManager: IImageManager,
    private val sourceSize: Int,
    private val onDeleteClicked: (productId: Product.Id) -> Unit
) : AComparatorHolder<ComparatorProductImageItem>(binding) {

    override fun bind(item: ComparatorProductImageItem) {
        super.bind(item)

        val binding = this.binding as ItemComparatorProductImageBinding

        binding.itemComparatorProductImageContainer.layoutParams =
            LinearLayout.LayoutParams(getItemWidth(sourceSize), ViewGroup.LayoutParams.WRAP_CONTENT)

        // getItemWidth is called again here, so the image width follows the same screen width and
        // product count as the container.
        val imageParams = binding.itemComparatorProductImage.layoutParams
        // The image is the item width minus 16 dp in pixels, leaving room around it inside
        // the container. For example, a 540 px item gives 540 minus that converted 16.
        imageParams.width = (getItemWidth(sourceSize) - 16F.toPx(resources.displayMetrics))
        binding.itemComparatorProductImage.layoutParams = imageParams

        imageManager.loadImage(item.image, binding.itemComparatorProductImage)

        // Unlike the manufacturer column, no flag controls this button, so every bind shows it.
        binding.itemComparatorProductImageDeleteButton.show()
        binding.itemComparatorProductImageDeleteButton.setOnClickDelayListener {
            onDeleteClicked(item.productId)
        }
    }
}

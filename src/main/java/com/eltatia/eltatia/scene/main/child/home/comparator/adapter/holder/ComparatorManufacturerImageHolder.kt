/*
 * Binds one comparator column that shows a manufacturer logo. It sizes the column with the shared
 * width helper and fixes the logo height. It then loads the logo from a URL that the URL service
 * builds with extra DAM query parameters. Depending on a constructor flag, it shows a delete
 * button that passes the column's product id to the caller's callback.
 */
package com.eltatia.eltatia.scene.main.child.home.comparator.adapter.holder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.eltatia.business.manager.IImageManager
import com.eltatia.business.service.IUrlService
import com.eltatia.eltatia.databinding.ItemComparatorProductImageBinding
import com.eltatia.eltatia.scene.main.child.home.comparator.adapter.item.ComparatorManufacturerImageItem
import com.eltatia.shared.extension.url.addDAMQueryParameters
import com.eltatia.shared.model.product.Product
import fr.melteren.toolkit.extension.math.toPx
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.show

class ComparatorManufacturerImageHolder(
    binding: ItemComparatorProductImageBinding,
    private val imageManager: IImageManager,
    private val urlService: IUrlService,
    private val sourceSize: Int,
    private val isManufacturerDeleteButtonVisible: Boolean,
    private val onDeleteClicked: (productId: Product.Id) -> Unit
) : AComparatorHolder<ComparatorManufacturerImageItem>(binding) {

    override fun bind(item: ComparatorManufacturerImageItem) {
        super.bind(item)

        val binding = this.binding as ItemComparatorProductImageBinding

        binding.itemComparatorProductImageContainer.layoutParams =
            LinearLayout.LayoutParams(getItemWidth(sourceSize), ViewGroup.LayoutParams.WRAP_CONTENT)

        // Only the height of the existing layout params is changed, and the width stays as the
        // layout sets it; FIT_CENTER then scales the logo to fit inside those bounds while keeping
        // its aspect ratio.
        val imageParams = binding.itemComparatorProductImage.layoutParams
        imageParams.height = 24F.toPx(resources.displayMetrics)
        binding.itemComparatorProductImage.layoutParams = imageParams
        binding.itemComparatorProductImage.scaleType = ImageView.ScaleType.FIT_CENTER

        // When the service returns no URL, the image manager still gets a call, with an empty
        // string instead of a URL.
        imageManager.loadImage(
            urlService.getManufacturerImageUrl(item.manufacturerId)
                ?.newBuilder()
                ?.addDAMQueryParameters(
                    width = 400,
                    forceFormat = "png",
                )?.build()
                ?.toString() ?: "",
            binding.itemComparatorProductImage
        )

        // Both branches set the button's visibility, so the result does not depend on the state
        // the button was left in.
        if (isManufacturerDeleteButtonVisible) {
            binding.itemComparatorProductImageDeleteButton.show()
            binding.itemComparatorProductImageDeleteButton.setOnClickDelayListener {
                onDeleteClicked(item.productId)
            }
        } else {
            binding.itemComparatorProductImageDeleteButton.beGone()
        }
    }
}

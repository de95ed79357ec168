/*
 * Shows a product row with its image, its name, and a line with the manufacturer in bold followed
 * by the reference. The holder keeps its last image request, so a rebind with the same URL skips
 * reloading, while a new URL cancels the old request before starting another. Taps on the row call
 * the bound item's onClick.
 */
package com.eltatia.eltatia.scene.scan.adapter.holder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.core.content.res.ResourcesCompat
import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemScanProductBinding
import com.eltatia.eltatia.scene.scan.adapter.item.ProductScanItem

class ProductScanViewHolder(
    binding: ItemScanProductBinding,
    private val imageManager: IImageManager
) : AScanViewHolder<ProductScanItem>(binding) {

    private var imageRequest: IImageManager.ImageRequest? = null

    init {
        itemView.setOnClickListener {
            item?.onClick()
        }
    }

    override fun bind(item: ProductScanItem) {
        super.bind(item)

        (binding as ItemScanProductBinding).apply {
            // Holders are reused for other products, so the stored request is compared by URL;
            // cancelling it first keeps an earlier product's load from staying attached to this
            // ImageView.
            if (imageRequest?.url != item.getImageUrl()) {
                imageRequest?.cancel()
                imageRequest = imageManager.loadImage(
                    url = item.getImageUrl(),
                    imageView = scanProductImage
                )
            }

            scanProductName.text = item.getName()

            val spannableStringBuilder = SpannableStringBuilder().apply {
                append(item.getManufacturer())
                // The span runs from 0 to the current length, which covers only the manufacturer,
                // e.g. 0..4 for "Acme"; with SPAN_EXCLUSIVE_EXCLUSIVE, the reference appended next
                // stays unstyled. Only the font's style flag is applied, and if getFont returns
                // null, the text is not bolded.
                ResourcesCompat.getFont(context, R.font.bold)?.also { typeface ->
                    setSpan(StyleSpan(typeface.style), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                append(" - " + resources.getString(R.string.productReference, item.getReference()))
            }

            scanProductBrandAndRef.text = spannableStringBuilder
        }
    }
}

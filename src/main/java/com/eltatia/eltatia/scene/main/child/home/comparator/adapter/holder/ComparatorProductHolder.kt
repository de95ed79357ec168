/*
 * Binds one comparator column with a product's name, its price and a see-more button. The column
 * width comes from the shared helper. The price manager fills the price block in its comparator
 * context. A tap first records a select-item analytics event with the item's index and origin,
 * then asks the home service to open the product's info screen.
 */
package com.eltatia.eltatia.scene.main.child.home.comparator.adapter.holder

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.eltatia.eltatia.databinding.ItemComparatorProductBinding
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.extension.selectItem
import com.eltatia.eltatia.manager.analytics.tag.Origin
import com.eltatia.eltatia.manager.productPrice.IProductPriceManager
import com.eltatia.eltatia.manager.productPrice.ProductPriceBlock
import com.eltatia.eltatia.manager.productPrice.ProductPriceManager
import com.eltatia.eltatia.scene.main.child.home.HomeService
import com.eltatia.eltatia.scene.main.child.home.comparator.adapter.item.ComparatorProductItem
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.utils.string.DynamicString

class ComparatorProductHolder(
    binding: ItemComparatorProductBinding,
    private val analyticsManager: AnalyticsManager,
    private val homeService: HomeService,
    private val productPriceManager: IProductPriceManager,
    private val sourceSize: Int,
    private val origin: Origin
) : AComparatorHolder<ComparatorProductItem>(binding) {

    override fun bind(item: ComparatorProductItem) {
        super.bind(item)

        val binding = this.binding as ItemComparatorProductBinding

        binding.itemComparatorContainer.layoutParams =
            LinearLayout.LayoutParams(getItemWidth(sourceSize), ViewGroup.LayoutParams.WRAP_CONTENT)

        val product = item.product
        // With a single product the column spans the whole width, so the button is held to half
        // the container width. clone copies the container's current constraints, so only that
        // width changes when they are applied back.
        if (sourceSize == 1) {
            ConstraintSet().apply {
                clone(binding.itemComparatorContainer)
                constrainPercentWidth(binding.itemComparatorProductSeeMoreButton.id, 0.5f)
            }.applyTo(binding.itemComparatorContainer)
        }

        binding.itemComparatorProductLabel.text = product.name
        ProductPriceBlock(product, null).setPriceBlock(
            binding.itemComparatorProductPrice, productPriceManager, ProductPriceManager.PriceBlockContext.COMPARATOR, null
        )

        // The analytics event is sent before the action, so it is logged with the same product and
        // origin that the info screen receives.
        binding.itemComparatorProductSeeMoreButton.setOnClickDelayListener {
            analyticsManager.selectItem(product, item.index, origin)
            homeService.onAction(
                HomeService.Action.ProductInfo(
                    DynamicString.StringValue(product.name),
                    productId = product.id,
                    origin = origin
                )
            )
        }
    }
}

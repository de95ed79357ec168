/*
 * Click handler that shows a tooltip for a product spec by emitting an event with the spec name
 * and tooltip text.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.shared.model.product.ProductSpec
import fr.melteren.toolkit.utils.string.DynamicString

class ShowProductSpecTooltipAction(
    private val tooltipValue: DynamicString,
    private val viewModel: HomeProductViewModel,
    private val productSpec: ProductSpec,
) : () -> Unit {
    override fun invoke() {
        // Blank tooltip text emits nothing, so the tap is ignored.
        if (tooltipValue.isNotBlank()) {
            // emitAsync is used because invoke is not a suspend function.
            viewModel.run { _homeProductEventFlow.emitAsync(
                HomeProductEvent.ShowSpecTooltipEvent(productSpec.name, tooltipValue)
            ) }
        }
    }

}

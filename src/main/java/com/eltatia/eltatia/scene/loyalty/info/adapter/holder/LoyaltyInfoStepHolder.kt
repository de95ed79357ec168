/*
 * Binds a numbered step: its number, its body with bold runs, and a picture loaded from the step's
 * URL. The image request is kept per holder so that a later bind can cancel it.
 */
package com.eltatia.eltatia.scene.loyalty.info.adapter.holder

import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemLoyaltyInfoStepBinding
import com.eltatia.eltatia.scene.loyalty.info.adapter.item.LoyaltyInfoStepItem
import fr.melteren.toolkit.extension.string.applyStyleBetweenDelimiters

class LoyaltyInfoStepHolder(
    binding: ItemLoyaltyInfoStepBinding,
    private val imageManager: IImageManager,
) : ALoyaltyInfoHolder<LoyaltyInfoStepItem>(binding) {

    private var imageRequest: IImageManager.ImageRequest? = null

    override fun bind(item: LoyaltyInfoStepItem) {
        super.bind(item)

        val binding = this.binding as ItemLoyaltyInfoStepBinding
        binding.loyaltyStepNumberText.text = item.stepNumber
        binding.loyaltyStepText.text = item.body
            .applyStyleBetweenDelimiters(context = context, styleRes = R.style.TextStyleSmallBold)
        // Holders are reused across positions, so the previous load is cancelled first; otherwise
        // an earlier image could land in the view after a rebind.
        imageRequest?.cancel()
        imageRequest = imageManager.loadImage(
            url = item.stepImageUrl.toString(),
            imageView = binding.stepImageView,
        )
    }
}

/*
 * Holds what a price display needs: two plain price strings, DynamicString amounts, visibility
 * flags and a multi-payment entry.
 */
package com.eltatia.eltatia.model

import com.eltatia.shared.model.payment.MultiPayment

import fr.melteren.toolkit.utils.string.DynamicString

/**
 * The multi-payment brand may be null, and productExtraPriceInfoTapped is null when no tap action
 * is set.
 */
data class PriceModel(
    val finalPrice: String,
    val insteadOfPrice: String,
    val marginPublicPricePercentage: DynamicString?,
    val recommendedPublicPrice: DynamicString?,
    val pricePerQuantity: DynamicString,
    val depositPrice: DynamicString,
    val displayFromLabel: Boolean,
    val displayEcoContributionIncluded: Boolean,
    val isAvailable: Boolean,
    val multiPayment: Pair<DynamicString, MultiPayment.Brand?>,
    val displayWithoutVATPrice: Boolean,
    val productExtraPriceInfoTapped: (() -> Unit)?
)

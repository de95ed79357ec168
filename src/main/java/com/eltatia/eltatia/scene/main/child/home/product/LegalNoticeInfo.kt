/*
 * Groups three DynamicString texts for price, deposit and public-price notices with a depositable
 * flag.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import fr.melteren.toolkit.utils.string.DynamicString

data class LegalNoticeInfo(
    val textForPrice: DynamicString,
    val textForDeposit: DynamicString,
    val textForPublicPricePro: DynamicString,
    val isDepositable: Boolean
)

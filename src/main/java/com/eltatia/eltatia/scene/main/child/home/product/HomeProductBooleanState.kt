/*
 * Groups the visibility and scroll flags of the product screen; each flag defaults to null, so a
 * copy can set only a few of them, and null stays distinct from false.
 */
package com.eltatia.eltatia.scene.main.child.home.product

data class HomeProductBooleanState (
    val showEquivalentProductView: Boolean? = null,
    val showProductAvailablityCard: Boolean? = null,
    val disableScrollView: Boolean? = null,
    val showCardOfPSALogo: Boolean? = null,
    val showCardOfPalmares: Boolean? = null,
    val showDeliveryTooltipInfo: Boolean? = null,
    val showShippingFeesTooltipInfo: Boolean? = null,
    val showFreeShippingForTires: Boolean? = null,
    val showIndicatorsViews: Boolean? = null,
    val showDownloadables: Boolean? = null
)

/*
 * Holds one nullable flag per home section as an immutable value; copy() changes chosen flags, and
 * null, the default, stays distinct from an explicit false.
 */
package com.eltatia.eltatia.scene.main.child.home.main

data class HomeMainBooleanState(
    val showEngagementBlock: Boolean? = null,
    val showVehicleSelected: Boolean? = null,
    val showRateApp: Boolean? = null,
    val showLoading: Boolean? = null,
    val showRapidAccess: Boolean? = null,
    val showStaticItems: Boolean? = null,
    val showAdBanners: Boolean? = null,
    val showHomeTopSales: Boolean? = null,
    val showLastSeenProduct: Boolean? = null,
    val showAccessories: Boolean? = null,
    val showLoyalty: Boolean? = null,
)

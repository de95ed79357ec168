/*
 * Holds the home screen's content as one immutable snapshot, with every section nullable and
 * defaulting to null, so a state can start empty and copy() can fill sections in as they arrive.
 */
package com.eltatia.eltatia.scene.main.child.home.main

import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item.AHomeCatalogItem
import com.eltatia.eltatia.scene.main.child.home.main.adapter.item.HomeMainItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference.AHorizontalProductItem
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.item.ContactItem

/**
 * As a data class, equality and copy() cover all seven fields, so two states with equal lists
 * compare equal.
 */
data class HomeMainState(
    val contactItems: ArrayList<ContactItem>? = null,
    val adBanners: List<AHomeCatalogItem>? = null,
    val lastSeenProducts: List<AHorizontalProductItem>? = null,
    val homeTopSales: List<HomeMainItem>? = null,
    val accessories: List<HomeMainItem>? = null,
    val loyaltyBalanceInfo: LoyaltyBalanceInfo? = null,
    val proModeUserFirstName: Pair<Boolean, String>? = null
)

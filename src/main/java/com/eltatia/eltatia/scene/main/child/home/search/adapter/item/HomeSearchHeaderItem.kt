/*
 * Section header row: a string resource id plus optional extra text, null by default.
 */
package com.eltatia.eltatia.scene.main.child.home.search.adapter.item

class HomeSearchHeaderItem(
    val textRes: Int,
    val extra: String? = null
) : AHomeSearchItem()

/*
 * Home search state: searchItems defaults to empty, and searchBarBackground is a mutable nullable
 * Int pair.
 */
package com.eltatia.eltatia.scene.main.child.home.search

import com.eltatia.eltatia.scene.main.child.home.search.adapter.item.AHomeSearchItem

data class HomeSearchState(
    val searchItems: List<AHomeSearchItem> = emptyList(),
    var searchBarBackground: Pair<Int, Int>? = null)

/*
 * Contract the search screen fulfils for its presenter. It extends IMainView with calls that show
 * or clear results, toggle state panels by a boolean flag, and navigate to a selector by id.
 */
package com.eltatia.eltatia.scene.main.child.home.search

import com.eltatia.eltatia.scene.main.child.IMainView
import com.eltatia.eltatia.scene.main.child.home.search.adapter.item.AHomeSearchItem

interface HomeSearchView : IMainView {
    fun showSearchItems(items: List<AHomeSearchItem>)
    fun openSearchBar()
    fun clearQuery()
    fun clearSearchItems()
    fun showError(show: Boolean)
    fun showLoading(show: Boolean)
    fun showNoResult(show: Boolean)
    fun goToSelector(id: String)
    fun showHolder(show: Boolean)
    fun showSearchColor(colorRes: Int)
}

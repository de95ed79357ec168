/*
 * Presenter for the filter fragment whose only action passes each filter change on to HomeService.
 */
package com.eltatia.eltatia.scene.main.child.home.filter

import com.eltatia.eltatia.scene.main.child.AMainPresenter
import com.eltatia.eltatia.scene.main.child.home.HomeService
import com.eltatia.shared.model.product.ProductFilters

class HomeFilterPresenter(private val homeService: HomeService): AMainPresenter<HomeFilterView>() {

    fun onFiltersChanged(productFilters: ProductFilters) {
        homeService.onProductFiltersChanged(productFilters)
    }
}

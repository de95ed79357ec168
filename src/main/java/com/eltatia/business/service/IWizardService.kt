package com.eltatia.business.service

import com.eltatia.shared.model.product.ProductFilters
import com.eltatia.shared.model.wizard.Wizard

/**
 * Returns filter values and the initial Wizard for the user's filters.
 */
interface IWizardService {
    /**
     * @param filterId the [ProductFilters.Filter.Id] from which we want the values
     * @param productFilters the [ProductFilters] defined by the user
     */
    suspend fun getValues(
        filterId: ProductFilters.Filter.Id,
        productFilters: ProductFilters
    ): Pair<List<ProductFilters.Filter.Value>, Int>

    /**
     * Return initial [Wizard] to start wizard navigation
     *
     * @param productFilters the [ProductFilters] defined by the user
     */
    suspend fun getWizard(productFilters: ProductFilters): Wizard?
}

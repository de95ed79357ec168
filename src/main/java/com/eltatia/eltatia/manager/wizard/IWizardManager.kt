/*
 * Contract for running a product-filter wizard through caller-supplied navigation and returning
 * the resulting filters.
 */
package com.eltatia.eltatia.manager.wizard

import com.eltatia.shared.model.product.ProductFilters

import fr.melteren.toolkit.utils.string.DynamicString

interface IWizardManager {
    suspend fun hydrate(productFilters: ProductFilters, wizardTitle: DynamicString, wizardNavigation: WizardManager.IWizardNavigation): ProductFilters?
}

package com.eltatia.business.service.impl

import com.eltatia.shared.model.product.ProductFilters

import fr.melteren.toolkit.extension.string.capitalize

// Sort key for filter values: the capitalized label.
private val capitalize: (ProductFilters.Filter.Value) -> String = { value -> value.string.capitalize() }

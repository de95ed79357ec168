/*
 * Wraps an optional map of Algolia facet lists and exposes the lists for the dimension, width,
 * height and diameter attributes.
 */
package com.eltatia.remote.algolia.model.facet

import com.algolia.search.model.Attribute
import com.algolia.search.model.search.Facet

class AlgoliaChainFacet(
    private val facets: Map<Attribute, List<Facet>>?
) {
    companion object {
        const val DIMENSIONS = "dimensions"
        const val DIAMETRE = "diametre"
        const val LARGEUR = "largeur"
        const val HAUTEUR = "hauteur"
    }

    /**
     * Each getter looks up its attribute again on every access. It returns null when the map is
     * null or the attribute is absent.
     */
    val dimensions: List<Facet>?
        get() = facets?.get(Attribute(DIMENSIONS))

    val largeur: List<Facet>?
        get() = facets?.get(Attribute(LARGEUR))

    val hauteur: List<Facet>?
        get() = facets?.get(Attribute(HAUTEUR))

    val diametre: List<Facet>?
        get() = facets?.get(Attribute(DIAMETRE))
}

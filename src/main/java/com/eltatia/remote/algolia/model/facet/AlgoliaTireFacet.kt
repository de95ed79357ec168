/*
 * Wraps an optional map of Algolia facet lists and exposes the list for each tire attribute named
 * in the companion constants.
 */
package com.eltatia.remote.algolia.model.facet

import com.algolia.search.model.Attribute
import com.algolia.search.model.search.Facet

class AlgoliaTireFacet(
    private val facets: Map<Attribute, List<Facet>>?
) {
    /**
     * Unlike the getters below, this value is looked up once at construction and stored. It stays
     * null if the map is null or lacks the attribute.
     */
    val equipementier = facets?.get(Attribute(EQUIPEMENTIER))

    companion object {
        const val EQUIPEMENTIER = "equipementier"
        const val SAISON = "saison"
        const val LARGEUR = "largeur"
        const val HAUTEUR = "hauteur"
        const val DIAMETRE = "diametre"
        const val CHARGE = "charge"
        const val VITESSE = "vitesse"
    }

    /**
     * These getters look up the map again on every read and return null when the map or key is
     * missing.
     */
    val saison: List<Facet>?
        get() = facets?.get(Attribute(SAISON))

    val largeur: List<Facet>?
        get() = facets?.get(Attribute(LARGEUR))

    val hauteur: List<Facet>?
        get() = facets?.get(Attribute(HAUTEUR))

    val diametre: List<Facet>?
        get() = facets?.get(Attribute(DIAMETRE))

    val charge: List<Facet>?
        get() = facets?.get(Attribute(CHARGE))

    val vitesse: List<Facet>?
        get() = facets?.get(Attribute(VITESSE))
}

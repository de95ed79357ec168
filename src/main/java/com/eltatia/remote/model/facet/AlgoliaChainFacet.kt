/*
 * Holds Algolia chain facet results as value-to-integer maps; Jackson skips unknown JSON
 * properties.
 */
package com.eltatia.remote.model.facet

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaChainFacet {

    val dimensions = HashMap<String, Int>()
    val largeur = HashMap<String, Int>()
    val hauteur = HashMap<String, Int>()
    val diametre = HashMap<String, Int>()
}

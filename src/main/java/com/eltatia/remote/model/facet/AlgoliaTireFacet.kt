/*
 * Holds Algolia tire facet results, one value-to-integer map per tire attribute; Jackson skips
 * JSON properties not declared here.
 */
package com.eltatia.remote.model.facet

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaTireFacet {

    val saison = HashMap<String, Int>()
    val largeur = HashMap<String, Int>()
    val hauteur = HashMap<String, Int>()
    val diametre = HashMap<String, Int>()
    val charge = HashMap<String, Int>()
    val vitesse = HashMap<String, Int>()
    val equipementier = HashMap<String, Int>()
}

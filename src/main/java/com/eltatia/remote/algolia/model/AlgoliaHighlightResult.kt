/*
 * Jackson model for the highlight data of one search hit, holding an optional detail for libelle,
 * equipementier, artNr and genericLabel. Any other highlighted attribute is ignored on parse, and
 * an absent one stays null.
 */
package com.eltatia.remote.algolia.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AlgoliaHighlightResult(
    @JsonProperty("libelle") val libelle: AlgoliaHighlightResultDetail? = null,
    @JsonProperty("equipementier") val equipementier: AlgoliaHighlightResultDetail? = null,
    @JsonProperty("artNr") val artNr: AlgoliaHighlightResultDetail? = null,
    @JsonProperty("genericLabel") val genericLabel: AlgoliaHighlightResultDetail? = null,
)

/*
 * Empty facet type; Jackson accepts any JSON object and ignores every property.
 */
package com.eltatia.remote.model.facet

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaNoFacet

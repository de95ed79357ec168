/*
 * Jackson-bound manufacturer record holding a name and an image value, both empty by default.
 */
package com.eltatia.remote.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaManufacturer  {

    // region Variables
    val equipementier: String = ""
    val equipementier_image: String = ""
    // endregion

}

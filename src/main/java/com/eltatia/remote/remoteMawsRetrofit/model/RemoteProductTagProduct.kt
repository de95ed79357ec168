/*
 * Holds one product record mapped from JSON by Jackson: three nullable identifiers plus a list of
 * RemoteProductTag strips, with any unknown JSON field skipped.
 */
package com.eltatia.remote.remoteMawsRetrofit.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class RemoteProductTagProduct {
    @JsonProperty("referenceId")
    var referenceId : String? = null

    @JsonProperty("manufacturerId")
    var manufacturerId : String? = null

    @JsonProperty("genericId")
    var genericId : String? = null

    /**
     * Starts as an empty list, so a record whose JSON has no strips still gets a usable list.
     */
    @JsonProperty("strips")
    var strips : ArrayList<RemoteProductTag> = ArrayList()

    /**
     * Gives Jackson a no-argument way to build the object before it fills each property by its
     * JsonProperty name.
     */
    constructor()
    /**
     * Runs the empty constructor first, then overwrites the defaults; leaving out strips keeps a
     * fresh empty list.
     */
    constructor(referenceId : String?,
                manufacturerId : String?,
                genericId: String?,
                strips : ArrayList<RemoteProductTag> = ArrayList()) : this() {
        this.referenceId = referenceId
        this.manufacturerId = manufacturerId
        this.genericId = genericId
        this.strips = strips
    }
}

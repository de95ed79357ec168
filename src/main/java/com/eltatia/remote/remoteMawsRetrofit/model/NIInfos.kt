/*
 * Pairs a code with a vehicle id, each null when absent. Private setters keep them read-only to
 * other code, and unknown keys are ignored.
 */
package com.eltatia.remote.remoteMawsRetrofit.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.eltatia.shared.model.vehicle.VehicleType

@JsonIgnoreProperties(ignoreUnknown = true)
class NIInfos {

    @JsonProperty("code")
    var code: String? = null
        private set

    @JsonProperty("vehicleId")
    var vehicleId: VehicleType.Id? = null
        private set
}

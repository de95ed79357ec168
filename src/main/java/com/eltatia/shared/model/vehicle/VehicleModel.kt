/*
 * Serializable value record for a named model whose id and setId may be null.
 */
package com.eltatia.shared.model.vehicle

import java.io.Serializable

data class VehicleModel(
    val id: Int?,
    val name: String,
    val setId: Int?
) : Serializable

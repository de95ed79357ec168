/*
 * Serializable value record describing one engine's names, fuel, start and end, power and size;
 * only oil pan capacity may be null.
 */
package com.eltatia.shared.model.vehicle

import java.io.Serializable

data class VehicleEngine(
    val name: String,
    val nameLong: String,
    val fuel: String,
    val start: String,
    val end: String,
    val oilPanCapacity: Double?,
    val power: String,
    val sizeInCubicCentimeters: String,
    val sizeInLitres: String
) : Serializable

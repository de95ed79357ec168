package com.eltatia.business.service.impl

import com.eltatia.shared.model.vehicle.Vehicle

/**
 * A null other only matches if all five compared fields of this are null.
 */
fun Vehicle.isEqual(other: Vehicle?) = this.typeId == other?.typeId
        && this.vin == other?.vin
        && this.plate == other?.plate
        && this.nationalIdentifier == other?.nationalIdentifier
        && this.registrationDate == other?.registrationDate

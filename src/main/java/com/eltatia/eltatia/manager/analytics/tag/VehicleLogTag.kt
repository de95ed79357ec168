/*
 * Holds one event name for a skipped vehicle registration year.
 */
package com.eltatia.eltatia.manager.analytics.tag

object VehicleLogTag {
    const val EVENT_REGISTRATION_DATE_SKIPPED = "ktypeVehicleRegistrationYearSkipped"
}

/*
 * Holds event names and a data key and value for the vehicle-adding flow; DATA_VALUE_SELECTOR_BME
 * holds the same string as KtypeSelector.BME's analytics value.
 */
package com.eltatia.eltatia.manager.analytics.tag

object AddVehicleLogTag {
    const val EVENT_VEHICLE_ADD_CONFIRMATION = "ktypeConfirmVehicleClicked"

    const val EVENT_SELECTOR_USED = "ktypeSelectorUsed"
    const val DATA_KEY_SELECTOR = "selector"
    const val DATA_VALUE_SELECTOR_BME = "vehicule"
}

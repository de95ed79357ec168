/*
 * Maps each selector to the string sent to analytics; BME sends the same value as
 * AddVehicleLogTag.DATA_VALUE_SELECTOR_BME.
 */
package com.eltatia.eltatia.manager.analytics.tag

enum class KtypeSelector(val analyticsValue: String) {
    BME("vehicule"),
    PLATE("immat"),
    NI("grey card");
}

/*
 * Logs vehicle-selection events and keeps two user properties in step with the selected vehicle.
 * Selector events carry a "selector" string, taken from KtypeSelector.analyticsValue or fixed,
 * while garage actions log bare event names.
 */
package com.eltatia.eltatia.manager.analytics.extension

import android.os.Bundle
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.tag.KtypeSelector
import com.eltatia.shared.model.vehicle.Vehicle

fun AnalyticsManager.ktypeConfirmVehicleClicked() {
    analytics.logEvent(
        "ktypeConfirmVehicleClicked", Bundle().apply {
            putString("selector", "vehicule")
        }
    )
}


/**
 * Shares the event name "ktypeConfirmVehicleClicked" with the function above, so the two are told
 * apart only by the selector value.
 */
fun AnalyticsManager.addVehicleConfirmation(ktypeSelector: KtypeSelector) {
    analytics.logEvent(
        "ktypeConfirmVehicleClicked", Bundle().apply {
            putString("selector", ktypeSelector.analyticsValue)
        }
    )
}

fun AnalyticsManager.ktypeSelectorUsed(ktypeSelector: KtypeSelector) {
    analytics.logEvent(
        "ktypeSelectorUsed", Bundle().apply {
            putString("selector", ktypeSelector.analyticsValue)
        }
    )
}

fun AnalyticsManager.ktypeBannerClicked(isChanged:Boolean) {
    analytics.logEvent("ktypeBannerClicked", Bundle().apply {
        putString("ktype", isChanged.toString())
    })
}

fun AnalyticsManager.updateKTypeUserProperty(vehicle: Vehicle?) {
    // Both properties are written on every call, so clearing the vehicle resets them: null gives
    // withKtype "false" and ktypeValue "0", while a vehicle with typeId 123 gives "true" and
    // "123".
    if (vehicle != null) {
        setUserProperty("withKtype", "true")
        setUserProperty("ktypeValue", vehicle.typeId.toString())
    } else {
        setUserProperty("withKtype", "false")
        setUserProperty("ktypeValue", "0")
    }
}

fun AnalyticsManager.vehicleSelected() = logEvent("garageVehicleSelected")
fun AnalyticsManager.vehicleDeselected() = logEvent("garageVehicleDeselected")
fun AnalyticsManager.vehicleClicked() = logEvent("ktypeAddVehicleClicked")
fun AnalyticsManager.vehicleRegistrationYearSkipped()=logEvent("ktypeVehicleRegistrationYearSkipped")

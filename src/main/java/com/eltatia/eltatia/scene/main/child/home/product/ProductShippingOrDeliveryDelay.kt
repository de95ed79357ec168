/*
 * Turns a number of days from now into a localized shipping, delivery or pickup label. Each of the
 * three public functions maps 0 to a "today" string resource and 1 to a "tomorrow" resource. Any
 * other count maps to a dated resource whose format argument comes from convertToWeekDayAndDate.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.eltatia.R
import com.eltatia.shared.model.Culture

import fr.melteren.toolkit.utils.string.DynamicString

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Adds the day count to the current device date and formats the result as the full weekday name
 * followed by dd/MM in the fallback culture's locale. For example, 3 days from a Monday gives
 * Thursday's name and date.
 */
private fun convertToWeekDayAndDate(days: Int): String {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DATE, days)
    val date = calendar.time
    return SimpleDateFormat("EEEE dd/MM", Culture.getFallback().toLocale()).format(date)
}

fun getDaysBeforeShipment(daysBeforeShipment: Int): DynamicString {
    // Negative counts and counts above 1 both take the dated branch, so a negative count is shown
    // as a past date.
    return when (daysBeforeShipment) {
        0 -> DynamicString.StringResource(
            R.string.homeProductShippingTimeToday
        )
        1 -> DynamicString.StringResource(
            R.string.homeProductShippingTimeTomorow
        )
        else -> DynamicString.StringResource(
            R.string.homeProductShippingTimeDate,
            convertToWeekDayAndDate(daysBeforeShipment)
        )
    }
}

fun getMinDaysBeforeDelivery(minDaysBeforeDelivery: Int): DynamicString {
    return when (minDaysBeforeDelivery) {
        0 -> DynamicString.StringResource(
            R.string.homeProductDeliveredToday
        )
        1 -> DynamicString.StringResource(
            R.string.homeProductDeliveredTomorrow
        )
        else -> DynamicString.StringResource(
            R.string.homeProductDeliveredDate,
            convertToWeekDayAndDate(minDaysBeforeDelivery)
        )
    }
}

fun getMinDaysBeforePickup(minDaysBeforeDelivery: Int): DynamicString {
    return when (minDaysBeforeDelivery) {
        0 -> DynamicString.StringResource(
            R.string.homeProductPickupStoreOnlyToday
        )
        1 -> DynamicString.StringResource(
            R.string.homeProductPickupStoreOnlyTomorrow
        )
        else -> DynamicString.StringResource(
            R.string.homeProductPickupStoreOnlyDate,
            convertToWeekDayAndDate(minDaysBeforeDelivery)
        )
    }
}

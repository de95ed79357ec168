/*
 * Turns an optional "yyyy-MM-dd" string into a vehicle registration month and year, dropping the
 * day.
 */
package com.eltatia.remote.algolia.model

import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.vehicle.Vehicle

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar

operator fun Vehicle.RegistrationDate.Companion.invoke(registrationDate: String?): Vehicle.RegistrationDate? {
    return try {
        // The early return exits the whole function, so null or empty input gives null without
        // logging.
        if (registrationDate.isNullOrEmpty()) {
            return null
        }
        val format = SimpleDateFormat("yyyy-MM-dd")
        val cal = GregorianCalendar()
        val date = format.parse(registrationDate)
        cal.time = date
        // Calendar months start at zero, so "2019-03-15" becomes month 3, year 2019.
        Vehicle.RegistrationDate(cal[Calendar.MONTH] + 1, cal[Calendar.YEAR])
    } catch (ex: Exception) {
        Logger.error(ex)
        null
    }
}

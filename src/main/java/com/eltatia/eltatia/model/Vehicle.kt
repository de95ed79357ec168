/*
 * Extension helpers turn a shared Vehicle into display text and bounds for registration-date
 * pickers. The title joins brand and model names, and the subtitle either prompts for a missing
 * date or shows the first filled identifier. Year and month ranges both come from the engine's
 * start and end strings, and the current date fills in for missing or unparseable values.
 */
package com.eltatia.eltatia.model

import android.annotation.SuppressLint
import android.content.Context
import com.eltatia.eltatia.R
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.vehicle.Vehicle
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import kotlin.ranges.IntRange

val Vehicle.titleModel: String
    get() = "${brand.name} ${model.name}"

/**
 * With a non-null date the call goes to getSubtitle, where plate and national identifier still
 * take precedence over the date itself.
 */
fun Vehicle.getSubtitleModel(context: Context): String =
    if (registrationDate == null) {
        context.resources.getString(R.string.fillInTheDate)
    } else {
        getSubtitle(context)
    }

private fun Vehicle.getSubtitle(context: Context): String {
    return if (plate.isNullOrBlank().not()) {
        "${context.resources.getString(R.string.plate)} $plate"
    } else if (nationalIdentifier.isNullOrBlank().not()) {
        "${context.resources.getString(R.string.nationalIdentifier)}  $nationalIdentifier"
    } else if (registrationDate != null) {
        "${context.resources.getString(R.string.vehicleRegistrationDate)} ${registrationDate?.toCustomString()}"
    } else {
        ""
    }
}

val Vehicle.registrationDateRange: IntRange
    get() {
        val currentYear = GregorianCalendar().get(Calendar.YEAR)
        // Only the leading year is read, so "2015-03-01" gives 2015, while an empty or non-numeric
        // string falls back to the current year.
        val startYear = this.engine.start.split("-").firstOrNull()?.toIntOrNull() ?: currentYear
        val endYear = this.engine.end.split("-").firstOrNull()?.toIntOrNull() ?: currentYear

        return startYear..endYear
    }

@SuppressLint("SimpleDateFormat")
fun Vehicle.getRegistrationMonthRange(selectedYear: Int): IntRange {
    var startCalendar: Calendar
    var endCalendar: Calendar
    var startMonth = Calendar.JANUARY
    var endMonth = Calendar.DECEMBER

    val calendar = GregorianCalendar()
    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")

    try {
        startCalendar = GregorianCalendar().apply {
            time = dateFormat.parse(engine.start)
        }
        endCalendar = GregorianCalendar().apply {
            // A blank end date is treated as open-ended, so today becomes the upper bound.
            time = if (engine.end.trim().isNotBlank()) dateFormat.parse(engine.end) else calendar.time
        }

        val startYear = startCalendar.get(Calendar.YEAR)
        val endYear = endCalendar.get(Calendar.YEAR)

        // Only one bound is narrowed: when start and end share the selected year, only the start
        // month applies and the end month stays December.
        if (selectedYear == startYear) startMonth = startCalendar.get(Calendar.MONTH)
        else if (selectedYear == endYear) endMonth = endCalendar.get(Calendar.MONTH)

    } catch (e: Exception) {
        // Both parses happen before any narrowing, so a parse failure leaves the full January to
        // December range.
        Logger.error(e)
    }

    // Calendar months are zero-based, so the default result is 0..11.
    return startMonth..endMonth
}

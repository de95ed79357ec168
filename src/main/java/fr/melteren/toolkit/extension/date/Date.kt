package fr.melteren.toolkit.extension.date

import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Time from [date] to this date in [timeUnit], truncated; negative when [date] is later.
 * For example, 36 hours gives 1 in days.
 */
fun Date.diff(date: Date, timeUnit: TimeUnit): Long =
    timeUnit.convert(time - date.time, TimeUnit.MILLISECONDS)

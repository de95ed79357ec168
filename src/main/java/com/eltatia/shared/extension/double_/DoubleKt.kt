/*
 * Rounds a Double up to nbDigit decimals and formats it for a locale.
 */
package com.eltatia.shared.extension.double_

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.pow

fun Double.ceilToString(locale: Locale, nbDigit: Int = 1): String {
    val multiplier = 10.0.pow(nbDigit).toInt()
    var valDecimal = this
    valDecimal = if (valDecimal.isFinite()) {
        // Scaling through BigDecimal avoids binary error: 1.1 times 100 as a double is
        // 110.00000000000001, which would ceil to 1.11, but this gives 1.1.
        BigDecimal.valueOf(valDecimal).multiply(BigDecimal.valueOf(multiplier.toLong())).toDouble()
    } else {
        valDecimal * multiplier
    }
    valDecimal = ceil(valDecimal)
    valDecimal /= multiplier
    val formatter = NumberFormat.getInstance(locale)
    return formatter.format(valDecimal)
}

package com.eltatia.business.service.impl.selector

import fr.melteren.toolkit.extension.string.splitToMap

object SelectorUtils {
    // Numeric comparison when both values parse as doubles, otherwise compares
    // "a/b" values on their first part, then on their second part when the first ones are equal
    fun compareStringAsDouble(s0: String, s1: String): Int {
        // "10" vs "9.5" compares as numbers; "205/55" vs "205/60" ties on 205 and then compares 55
        // with 60. Plain text falls back to lexical order.
        val value0 = s0.toDoubleOrNull()
        val value1 = s1.toDoubleOrNull()
        return when {
            value0 != null && value1 != null -> value0.compareTo(value1)
            s0.contains("/") || s1.contains("/") -> {
                val values0 = s0.splitToMap("/")
                val values1 = s1.splitToMap("/")
                if (values0[0] == values1[0]) {
                    // A missing second part becomes "", so "205" sorts before "205/55".
                    compareStringAsDouble(values0[1, ""], values1[1, ""])
                } else {
                    compareStringAsDouble(values0[0, ""], values1[0, ""])
                }
            }
            else -> s0.compareTo(s1)
        }
    }
}

/*
 * Maps each supported currency to its ISO 4217 code, referenced by Culture.Country.
 */
package com.eltatia.shared.model

enum class Currency(val isoCode: String) {
    DANISH_KRONE("DKK"),
    EURO("EUR"),
    NORWEGIAN_KRONE("NOK"),
    SWEDISH_KRONA("SEK"),
    SWISS_FRANC("CHF"),
    ;
}

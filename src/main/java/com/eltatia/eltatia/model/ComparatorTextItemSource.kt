/*
 * Immutable title and body text; the tooltip falls back to DynamicString.emptyValue when omitted.
 */
package com.eltatia.eltatia.model

import fr.melteren.toolkit.utils.string.DynamicString

data class ComparatorTextItemSource(
    val title: DynamicString,
    val body: DynamicString,
    val tooltip: DynamicString = DynamicString.emptyValue
)

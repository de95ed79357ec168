/*
 * Describes one customer service contact, with separate display and raw values.
 */
package com.eltatia.shared.model.customerService

data class CustomerServiceContact(
    val title: String,
    val type: ContactType,
    val displayValue: String,
    val value: String,
    val info: String
)

/*
 * Describes one loyalty history entry; every field is nullable and defaults to null.
 */
package com.eltatia.shared.model.loyalty

import java.util.Date

data class UserLoyaltyHistory(
    val id: String? = null,
    val value: Double? = null,
    val startDate: Date? = null,
    val description: String? = null
)

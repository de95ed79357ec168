/*
 * Summarizes loyalty for a user: total burned, plus optional next expiring and next valid earns.
 */
package com.eltatia.shared.model.loyalty

import java.util.Date

data class UserLoyaltyInfo(
    val totalBurn: Double,
    val nextExpiredEarn: NextEarn? = null,
    val nextValidEarn: NextEarn? = null
) {
    data class NextEarn(
        val value: Double,
        val date: Date
    )
}

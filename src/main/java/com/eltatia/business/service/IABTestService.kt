/*
 * Exposes a loyalty-enabled flag plus a setter that overrides its value.
 */
package com.eltatia.business.service

interface IABTestService {

    fun isLoyaltyEnabled(): Boolean
    fun overrideIsLoyaltyEnabled(isEnabled: Boolean)
}

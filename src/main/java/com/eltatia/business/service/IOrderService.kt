/*
 * Records that the user ordered and reports whether that happened within ten days.
 */
package com.eltatia.business.service

interface IOrderService {

    fun hasUserOrderedInTheLastTenDays(): Boolean

    fun userDidOrder()
}

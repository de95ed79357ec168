/*
 * Stores the current date in preferences when the user orders and later checks it against now;
 * until userDidOrder has stored a date, the ten-day check returns false.
 */
package com.eltatia.business.service.impl

import com.eltatia.business.service.IOrderService
import com.eltatia.shared.manager.IPrefManager
import fr.melteren.toolkit.extension.date.diff
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class OrderService @Inject constructor(private val prefManager: IPrefManager) : IOrderService {

    override fun userDidOrder() {
        prefManager.lastOrderDate = Date()
    }

    override fun hasUserOrderedInTheLastTenDays(): Boolean {
        val date = prefManager.lastOrderDate
        return date?.let {
            Date().diff(date, TimeUnit.DAYS) <= 10
        } ?: false
    }


}

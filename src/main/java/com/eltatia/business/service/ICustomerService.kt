/*
 * Extends the IService marker with a synchronous list of customer service contacts.
 */
package com.eltatia.business.service

import com.eltatia.shared.model.customerService.CustomerServiceContact

interface ICustomerService : IService {
    fun getCustomerServiceContacts(): List<CustomerServiceContact>
}

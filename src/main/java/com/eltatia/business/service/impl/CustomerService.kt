/*
 * Returns the customer service contacts from remote config for the culture stored in preferences,
 * using the config's local value; the list is looked up again on every call.
 */
package com.eltatia.business.service.impl

import com.eltatia.business.service.ICustomerService
import com.eltatia.remote.IRemoteConfigProvider
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.customerService.CustomerServiceContact
import javax.inject.Inject

class CustomerService @Inject constructor(
    private val prefManager: IPrefManager,
    private val remoteConfigProvider: IRemoteConfigProvider
) : ICustomerService {

    override fun getCustomerServiceContacts(): List<CustomerServiceContact> {
        return remoteConfigProvider.getCustomerServiceContacts(prefManager.culture).local
    }

}

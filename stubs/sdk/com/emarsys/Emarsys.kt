// Stand-in for the Emarsys SDK (emarsys-sdk), which no registry serves: nothing is sent anywhere;
// the configuration, contact and push token are kept in memory. Only the members the app calls,
// with the parameter names it passes.
package com.emarsys

import com.emarsys.config.EmarsysConfig
import com.emarsys.push.Push

object Emarsys {

    @Volatile
    var config: EmarsysConfig? = null
        private set

    @Volatile
    var contactFieldId: Int? = null
        private set

    @Volatile
    var contactFieldValue: String? = null
        private set

    val push = Push()

    @JvmStatic
    fun setup(emarsysConfig: EmarsysConfig) {
        config = emarsysConfig
    }

    @JvmStatic
    fun setContact(contactFieldId: Int, contactFieldValue: String) {
        this.contactFieldId = contactFieldId
        this.contactFieldValue = contactFieldValue
    }

    @JvmStatic
    fun clearContact() {
        contactFieldId = null
        contactFieldValue = null
    }

    @JvmStatic
    fun trackCustomEvent(eventName: String, eventAttributes: Map<String, String>?) {
        // Events are not reported anywhere.
    }
}

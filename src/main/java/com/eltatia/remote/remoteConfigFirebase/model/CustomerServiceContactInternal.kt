/*
 * Turns one customer-service contact entry read from JSON into the shared CustomerServiceContact
 * model, or into null when its type is not recognized. The type string picks a ContactType. Any
 * other type, including a missing one, is logged together with the culture's code and yields null,
 * so callers can skip that entry. Missing text fields become empty strings.
 */
package com.eltatia.remote.remoteConfigFirebase.model

import android.util.Log
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.customerService.ContactType
import com.eltatia.shared.model.customerService.CustomerServiceContact

/**
 * Unknown JSON keys are ignored and every field defaults to null, so partial entries still
 * deserialize; note that "displayValue" and "info" land in communicationLabel and scheduleLabel.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
internal data class CustomerServiceContactInternal(
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("type") val type: String? = null,
    @JsonProperty("displayValue") val communicationLabel: String? = null,
    @JsonProperty("value") val communicationValue: String? = null,
    @JsonProperty("info") val scheduleLabel: String? = null
) {
    companion object {

        internal fun initCustomerServiceContact(customerServiceContactInternal: CustomerServiceContactInternal, culture: Culture): CustomerServiceContact? {
            // Matching is exact and case-sensitive: "phone" or a null type falls through to the
            // else branch.
            val contactType = when(customerServiceContactInternal.type) {
                "WHATSAPP" -> ContactType.WHATSAPP
                "PHONE" -> ContactType.PHONE
                else -> {
                    val cultureMaCode = culture.toMACode()
                    // A data class toString prints every field, so the log shows the whole
                    // rejected entry.
                    Log.e("CustomerServiceContactInternal", "Unknown Customer Service Phone number type : ${customerServiceContactInternal.toString()} for $cultureMaCode")
                    null
                }
            }

            // A null contactType skips building entirely, so the function returns null rather than
            // a contact with a placeholder type.
            return contactType?.let {
                CustomerServiceContact(
                    customerServiceContactInternal.title ?: "",
                    it,
                    customerServiceContactInternal.communicationLabel ?: "",
                    customerServiceContactInternal.communicationValue ?: "",
                    customerServiceContactInternal.scheduleLabel ?: ""
                )
            }
        }

    }
}

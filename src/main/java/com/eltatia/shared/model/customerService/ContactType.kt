/*
 * Lists the two channels through which a customer service contact can be reached.
 */
package com.eltatia.shared.model.customerService

enum class ContactType {
    PHONE,
    WHATSAPP
}

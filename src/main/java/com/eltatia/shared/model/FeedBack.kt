/*
 * Feedback a user gives on an order: a three-level rate, a message and an email.
 */
package com.eltatia.shared.model

data class FeedBack(
    val rate: Rate,
    val message: String,
    val email: String,
    val orderId: String
) {
    enum class Rate { GOOD, MEDIUM, BAD }
}

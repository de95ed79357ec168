/*
 * Describes split-payment terms for amounts between min and max: either a set number of payments,
 * or a count range with a minimum value per payment.
 */
package com.eltatia.shared.model.payment

sealed class MultiPaymentInfo(val min: Double, val max: Double) {
    class Fixed(min: Double, max: Double, val paymentCount: Int) : MultiPaymentInfo(min, max)
    class Variable(
        min: Double, max: Double,
        val minPaymentCount: Int, val maxPaymentCount: Int,
        val minPaymentValue: Double
    ) : MultiPaymentInfo(min, max)
}

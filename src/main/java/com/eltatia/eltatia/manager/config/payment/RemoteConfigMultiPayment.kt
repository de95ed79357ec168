/*
 * Jackson models for a multi-payment remote config entry, where the "type" property picks the
 * subclass: "fixed_payments_count" gives Fixed, "variable_payments_count" gives Variable, and any
 * other or missing type gives Unknown through defaultImpl. The base holds the shared price range
 * and country list. toMultiPayment turns each entry into the shared MultiPaymentInfo model, and
 * Unknown returns null, so callers must handle null.
 */
package com.eltatia.eltatia.manager.config.payment

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import com.eltatia.shared.model.payment.MultiPaymentInfo

/**
 * Unrecognized JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, defaultImpl = RemoteConfigMultiPayment.Unknown::class, property = "type")
@JsonSubTypes(JsonSubTypes.Type(value = RemoteConfigMultiPayment.Fixed::class, name = "fixed_payments_count"),
        JsonSubTypes.Type(value = RemoteConfigMultiPayment.Variable::class, name = "variable_payments_count"))
abstract class RemoteConfigMultiPayment {

    /**
     * The snake_case names are the JSON keys Jackson binds to, so renaming them breaks the
     * mapping; a key that is absent leaves the 0 or empty default.
     */
    var min_price: Double = 0.toDouble()
    var max_price: Double = 0.toDouble()
    var countries: List<String> = emptyList()

    abstract fun toMultiPayment(): MultiPaymentInfo?

    @JsonTypeName("fixed_payments_count")
    class Fixed : RemoteConfigMultiPayment() {
        var payments_count: Int = 0

        // Example:
        // {"type":"fixed_payments_count","min_price":10,"max_price":100,"payments_count":3}
        // becomes Fixed(min=10.0, max=100.0, paymentCount=3).
        override fun toMultiPayment(): MultiPaymentInfo {
            return MultiPaymentInfo.Fixed(
                    min = min_price,
                    max = max_price,
                    paymentCount = payments_count
            )
        }

    }

    @JsonTypeName("variable_payments_count")
    class Variable : RemoteConfigMultiPayment() {
        var min_payment_value: Double = 0.toDouble()
        var min_payments_count: Int = 0
        var max_payments_count: Int = 0

        override fun toMultiPayment(): MultiPaymentInfo {
            return MultiPaymentInfo.Variable(
                    min = min_price,
                    max = max_price,
                    minPaymentCount = min_payments_count,
                    maxPaymentCount = max_payments_count,
                    minPaymentValue = min_payment_value
            )
        }
    }

    class Unknown : RemoteConfigMultiPayment() {
        override fun toMultiPayment(): MultiPaymentInfo? = null
    }

}

/*
 * Pairs a payment label with a brand; both fields are var, so either can be reassigned after
 * creation.
 */
package com.eltatia.shared.model.payment

data class MultiPayment(var label: Label, var brand: Brand) {
    enum class Brand { KLARNA, ALMA }

    /**
     * Every label is a singleton object of a sealed class, so a when over Label can be exhaustive.
     */
    sealed class Label {
        object ThreeTimesPayment : Label()
        object ThreeTimesPaymentWithoutFees : Label()
        object ThreeTimesPaymentAboveOneHundredAndFiftyEuros : Label()
        object ThreeOrFourTimesPayment : Label()
        object ThreeOrFourTimesPaymentWithoutFees : Label()
        object SixOrTwelveOrTwentyFourTimesPayment : Label()
        object SixOrTwelveOrTwentyFourOrThirtySixTimesPayment : Label()
    }
}

/*
 * Describes a loyalty info block with a title, body text and ordered illustrated steps.
 */
package com.eltatia.shared.model.loyalty

import fr.melteren.toolkit.Url

data class LoyaltyInfoBlock(
    val title: String,
    val body: String,
    val steps: List<Step>
) {
    data class Step(
        val imageURL: Url,
        val text: String
    )
}

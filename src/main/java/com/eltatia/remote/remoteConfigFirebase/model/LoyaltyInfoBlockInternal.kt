/*
 * Converts a loyalty block read from JSON (title, body and ordered steps) into the shared
 * LoyaltyInfoBlock, turning missing strings and a missing step list into empty values. Each step's
 * image string goes through Url.Builder before becoming a LoyaltyInfoBlock.Step.
 */
package com.eltatia.remote.remoteConfigFirebase.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.eltatia.shared.model.loyalty.LoyaltyInfoBlock
import fr.melteren.toolkit.Url

@JsonIgnoreProperties(ignoreUnknown = true)
internal data class LoyaltyInfoBlockInternal(
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("body") val body: String? = null,
    @JsonProperty("steps") val steps: List<StepInternal?>? = null
) {

    /**
     * The JSON key "title" fills the step's text field.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class StepInternal(
        @JsonProperty("image_url") val imageURL: String? = null,
        @JsonProperty("title") val text: String? = null
    )

    companion object {

        fun initLoyaltyInfoBlock(loyaltyInfoBlockInternal: LoyaltyInfoBlockInternal): LoyaltyInfoBlock {
            val title = loyaltyInfoBlockInternal.title ?: ""
            val body = loyaltyInfoBlockInternal.body ?: ""
            // Steps keep their JSON order, because map preserves it.
            val steps = loyaltyInfoBlockInternal.steps ?: listOf()

            return LoyaltyInfoBlock(
                title,
                body,
                steps.map {
                    // Null step entries are kept, not dropped: a list of [null] gives one Step
                    // built from two empty strings.
                    val imageURL = it?.imageURL ?: ""
                    val text = it?.text ?: ""
                    LoyaltyInfoBlock.Step(
                        Url.Builder(imageURL).build(),
                        text
                    )
                }
            )
        }

    }
}

/*
 * Holds one loyalty entry tagged with a country ISO code and a language code, and turns its blocks
 * into shared LoyaltyInfoBlock values through LoyaltyInfoBlockInternal.initLoyaltyInfoBlock.
 */
package com.eltatia.remote.remoteConfigFirebase.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.eltatia.shared.model.loyalty.LoyaltyInfoBlock

@JsonIgnoreProperties(ignoreUnknown = true)
internal data class LoyaltyInfoInternal(
    @JsonProperty("country_iso_code") val countryIsoCode: String? = null,
    @JsonProperty("language_ma_code") val languageMaCode: String? = null,
    @JsonProperty("blocks") val blocks: List<LoyaltyInfoBlockInternal?>? = null
) {
    companion object {
        /**
         * Unlike steps, null blocks are dropped here: [blockA, null] yields one block, and a
         * missing list yields an empty one.
         */
        fun initLoyaltyInfoBlocks(loyaltyInfoInternal: LoyaltyInfoInternal): List<LoyaltyInfoBlock> =
            loyaltyInfoInternal.blocks?.mapNotNull {
                it?.let {
                    LoyaltyInfoBlockInternal.initLoyaltyInfoBlock(it)
                }
            } ?: listOf()
    }
}

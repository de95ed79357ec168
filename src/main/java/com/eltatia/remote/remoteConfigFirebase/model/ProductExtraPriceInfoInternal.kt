/*
 * Maps the optional text and tooltip of a product's extra price info into ProductExtraPriceInfo.
 * The class is Serializable, so instances can go through Java serialization.
 */
package com.eltatia.remote.remoteConfigFirebase.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.eltatia.shared.model.product.ProductExtraPriceInfo
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
internal data class ProductExtraPriceInfoInternal(
    @JsonProperty("text") val text: String? = null,
    @JsonProperty("tooltip") val tooltip: String? = null
): Serializable {
    companion object {
        /**
         * The input itself may be null, yet the result is never null: null input yields two empty
         * strings, so callers cannot tell missing info from blank info.
         */
        internal fun initProductExtraPriceInfo(productExtraPriceInfoInternal: ProductExtraPriceInfoInternal?): ProductExtraPriceInfo {
            return ProductExtraPriceInfo(
                productExtraPriceInfoInternal?.text ?: "",
                productExtraPriceInfoInternal?.tooltip ?: ""
            )
        }
    }
}

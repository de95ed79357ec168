/*
 * Holds a serializable product record with its catalog data, specs, media, tags and offers, plus
 * nested wrapper types for product ids, spec ids and spec values. Companion factories check raw
 * input. Blank ids and unparsable spec ids are logged and give null, while missing spec values
 * become a "-" placeholder. The ids compare by value, so they can be used as map keys.
 * Availability, cheapest offer and shop-only delivery are recomputed from the offers list on each
 * read.
 */
package com.eltatia.shared.model.product

import com.eltatia.shared.error.Error
import com.eltatia.shared.log.Logger
import fr.melteren.toolkit.Url
import fr.melteren.toolkit.utils.string.DynamicString
import java.io.Serializable

data class Product(

    val id: Id
    , val reference: String
    , val name: String

    , val manufacturer: ProductManufacturer

    , val genericId: ProductGeneric.Id
    , val genericLabel: String

    , val tireGrip: String?
    , val tireNoise: String?
    , val tireFuelConsumption: String?
    , val productSpecs: List<ProductSpec>
    , val vehicleSpecs: List<List<VehicleSpec>>
    , val specsRating: List<ProductSpecRating>
    , val equivalentProductIds: List<Id>

    , val rateAverage: Float
    , val rateCount: Int

    , val urlPath: String

    , val imageUrls: List<Url>
    , val videos: List<ProductVideo>
    , val imageCaption: String

    , val spinImageUrls: List<Url>

    , val tags: List<ProductTag>

    , private val _isAvailable: Boolean
    , val forcedQuantity: Int
    , val offers: List<ProductOffer>

    , val description: String
    , val downloadables: List<Downloadable>

): Serializable {

    /**
     * The private constructor forces callers through invoke, which rejects blank input.
     */
    class Id private constructor(
        string: String
    ): Serializable {

        // Stored as given, always read back trimmed
        var string: String = string
            get() = field.trim()

        companion object {
            // A whitespace-only string is logged and yields null; for example, "  AB12 " becomes
            // an Id holding "AB12".
            operator fun invoke(string: String): Id? {
                return if (string.trim().isEmpty()) {
                    Logger.error(Error.IdCreationError("Product Id: $string"))
                    null
                } else Id(string = string.trim())
            }
        }

        override fun equals(other: Any?): Boolean {
            // Equality uses the trimmed getter, so ids that differ only by outer whitespace are
            // equal, and hashCode hashes the same trimmed value.
            return (other as? Id)?.string == this.string
        }

        override fun hashCode(): Int {
            return this.string.hashCode()
        }

    }

    class SpecId(
        val int: Int
    ): Serializable {

        val string: String get() = int.toString()

        companion object {
            operator fun invoke(int: Int?): SpecId? {
                return if (int == null) {
                    Logger.error(Error.IdCreationError("Spec Id (int): $int"))
                    return null
                } else {
                    SpecId(int = int)
                }
            }

            // String.toInt accepts no surrounding whitespace, so " 42" fails and yields null while
            // "42" gives SpecId(42).
            operator fun invoke(string: String): SpecId? {
                return try {
                    SpecId(int = string.toInt())
                } catch (tr: NumberFormatException) {
                    Logger.error(Error.IdCreationError("Spec Id (string): $string"))
                    null
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            return (other as? SpecId)?.int == this.int
        }

        override fun hashCode(): Int {
            // The string is derived from int, so equal SpecIds always hash equally.
            return (this.int * 31) + this.string.hashCode()
        }

    }

    data class SpecTooltip(
        val id: Id
        , val value: DynamicString
    ) {
        data class Id(
            val genericId: ProductGeneric.Id
            , val specId: SpecId
        )
    }

    class SpecValue private constructor(val value: DynamicString): Serializable {

        companion object {
            operator fun invoke(rawValue: String?): SpecValue {
                // Null, empty or blank input becomes "-"; otherwise the trimmed text is kept, e.g.
                // " 205 " gives "205".
                return if (rawValue?.trim()?.isNotEmpty() == true) {
                    SpecValue(value = DynamicString.StringValue(string = rawValue.trim()))
                } else {
                    SpecValue(value = DynamicString.StringValue(string = "-"))
                }
            }

            /**
             * A DynamicString is kept as given, without trimming.
             */
            operator fun invoke(rawValue: DynamicString?): SpecValue {
                return if (rawValue != null) {
                    SpecValue(value = rawValue)
                } else {
                    SpecValue(value = DynamicString.StringValue(string = "-"))
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            return (other as? SpecValue)?.value == this.value
        }

        override fun hashCode(): Int {
            return this.value.hashCode()
        }

    }

    val isAvailable: Boolean
        get() {
            // Both the flag and an existing offer are required; a true flag with no offers still
            // gives false.
            return _isAvailable && cheapestOffer != null
        }

    val cheapestOffer: ProductOffer? get() {
        // An empty offers list gives null; on equal prices the first such offer in the list wins.
        return offers.minByOrNull { it.pricesIncludingVat.price }
    }

    val isDeliveredToShopOnly: Boolean
        get() {
            // The explicit empty check matters because all returns true on an empty list.
            return if (offers.isNotEmpty()) {
                offers.all { it.isDeliveredToShopOnly }
            } else false
        }

}

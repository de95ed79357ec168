/*
 * Represents one product search hit decoded by Jackson, and turns it into the app's product
 * models. Unknown JSON keys are ignored, and missing keys fall back to empty strings, empty lists,
 * zero or null, so decoding does not fail on sparse records. toHighlightedStaticProduct checks the
 * three ids, picks a page URL for the culture and builds a StaticProduct. Helpers supply the
 * vehicle spec groups, videos and 360 image URLs, and the result is wrapped with highlighted text
 * from _highlightResult. toHighlightedCategories builds a generic suggestion from the same record,
 * and both methods log and return null instead of throwing.
 */
package com.eltatia.remote.algolia.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.node.ObjectNode
import com.eltatia.remote.algolia.helper.invoke
import com.eltatia.remote.algolia.helper.merge
import com.eltatia.remote.algolia.model.productSearchSuggestion.StaticProductSearchSuggestion
import com.eltatia.remote.remoteMawsRetrofit.model.HighlightedStaticProduct
import com.eltatia.remote.remoteMawsRetrofit.model.StaticProduct
import com.eltatia.shared.error.Error.IdCreationError
import com.eltatia.shared.extension.url.addDAMQueryParameters
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductGeneric
import com.eltatia.shared.model.product.ProductManufacturer
import com.eltatia.shared.model.product.ProductSpec
import com.eltatia.shared.model.product.ProductVideo
import com.eltatia.shared.model.product.VehicleSpec
import fr.melteren.toolkit.Url
import fr.melteren.toolkit.Url.Companion.toUrlOrNull

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaProduct {

    /**
     * The string ids default to empty and are checked later by the Id factories, which can reject
     * them, so an empty id only fails at conversion time.
     */
    @field:JsonProperty("artNr") val artNr: String = ""
    @field:JsonProperty("articleID") val articleID: String = ""
    @field:JsonProperty("libelle") val libelle: String = ""
    @field:JsonProperty("genericID") val genericID: String = ""
    @field:JsonProperty("genericLabel") val genericLabel: String = ""
    @field:JsonProperty("manufacturerID") val manufacturerID: String = ""
    @field:JsonProperty("equipementier") val equipementier: String = ""
    @field:JsonProperty("images") val images: List<String> = emptyList()
    @field:JsonProperty("equivalence") val equivalence: List<String> = emptyList()
    @field:JsonProperty("caraca") val caraca: List<AlgoliaProductCaracav> = emptyList()
    /**
     * Each inner list is one group; getVehicleSpecs numbers the groups from 1 in this order.
     */
    @field:JsonProperty("caracv") val caracv: List<List<AlgoliaProductCaracav>> = emptyList()
    @field:JsonProperty("carac_rating") val caracRating: List<AlgoliaProductCaracRating> = emptyList()
    @field:JsonProperty("url_fa") val urlFa: String = ""
    @field:JsonProperty("description") val description: List<String?> = emptyList()

    @field:JsonProperty("adherence") val adherence: String? = null
    @field:JsonProperty("bruit") val bruit: String? = null
    @field:JsonProperty("consommation") val consommation: String? = null
    /**
     * Holds the highlighted generic label, name, reference and manufacturer; when it is null,
     * every highlight becomes an empty string.
     */
    @field:JsonProperty("_highlightResult") val highlightResult: AlgoliaHighlightResult? = null
    @field:JsonProperty("image_caption") val imageCaption: String? = null
    @field:JsonProperty("medias") val medias: AlgoliaProductMedias? = null
    @field:JsonProperty("rate_qty") val rateQty: Int = 0
    @field:JsonProperty("rate_value") val rateValue: Float = 0.0F
    /**
     * Keyed by country ISO code; only the entry for the culture's country is read.
     */
    @field:JsonProperty("stripes") val stripes: HashMap<String, List<AlgoliaProductTag>>? = null
    /**
     * These three fields drive spinImageUrls: the count of frames, the folder prefix, and a file
     * name template containing "{index}".
     */
    @field:JsonProperty("360_amount") val spinImageAmount: Int? = null
    @field:JsonProperty("360_data_folder") val spinImageDataFolder: String? = null
    @field:JsonProperty("360_filename") val spinImageFileName: String? = null
    /**
     * An object keyed by language code, read with the culture's language code to choose the
     * product page URL.
     */
    @field:JsonProperty("url_pi") val urlPi: ObjectNode? = null

    /**
     * This getter is recomputed on every access and builds one URL per frame from 1 to the amount.
     * A null, zero or negative amount gives an empty range and an empty list. For example, amount
     * 2, folder "f/" and name "p{index}" give "f/p1" and "f/p2", each with width 600 and png DAM
     * parameters. Any URL whose builder returns null is dropped.
     */
    private val spinImageUrls: MutableList<Url>
        get() {
            var spinImageAmount = spinImageAmount ?: 0

            val urls: MutableList<Url> = ArrayList()

            for (i in 1..spinImageAmount) {
                // The folder is joined with no separator added, and the placeholder is replaced
                // only in the file name.
                val imageURI = (spinImageDataFolder ?: "") + (spinImageFileName ?: "").replace("{index}", i.toString())
                Url.Builder(imageURI).addDAMQueryParameters(width = 600, forceFormat = "png").build()?.let { urls.add(it) }
            }

            return urls
        }

    /**
     * Returns null and logs when the Id factory rejects genericID; the highlighted label falls
     * back to an empty string.
     */
    fun toHighlightedCategories(): StaticProductSearchSuggestion.Generic? {
        val genericID = ProductGeneric.Id(genericID)
        return if (genericID != null) {
            StaticProductSearchSuggestion.Generic(genericLabel, genericID, highlightResult?.genericLabel?.value ?: "")
        } else {
            Logger.error("AlgoliaProduct", "generic shouldn't be nil, impossible to instantiate `ProductSearchSuggestion.Generic`. genericID: ${this.genericID}")
            null
        }
    }

    /**
     * Keeps one list per caracv group, even an empty one, so the outer index stays aligned with
     * caracv. Inside a group, specs with the same id are collapsed into one slot at the position
     * where that id first appears. For example, [A id1, B id2, C id1] becomes [C merged with A,
     * B]. A null VehicleSpec is skipped.
     */
    private fun getVehicleSpecs(vehicleCaracVs: List<List<AlgoliaProductCaracav>>): MutableList<MutableList<VehicleSpec>> {
        // The vehicleSpecs are groups of VehicleSpec indexed with caracv index
        val vehicleSpecs = mutableListOf<MutableList<VehicleSpec>>()

        for ((index, vehicleCaracs) in vehicleCaracVs.withIndex())
        {
            val temporaryUniqueVehicleSpec = mutableListOf<VehicleSpec>()

            vehicleCaracs.forEach { caracAV ->
                val vehicleSpec = VehicleSpec(index + 1, caracAV)
                val temporaryVehicleSpecIdx = temporaryUniqueVehicleSpec.indexOfFirst { tempVehicleSpec ->
                    tempVehicleSpec.id == vehicleSpec?.id
                }

                vehicleSpec?.let {
                    if (temporaryVehicleSpecIdx != -1) {
                        val oldVehicleSpecValue = temporaryUniqueVehicleSpec[temporaryVehicleSpecIdx]
                        // merge is called on the new spec with the stored one, and the new spec
                        // then takes the stored spec's slot.
                        vehicleSpec.merge(oldVehicleSpecValue);
                        temporaryUniqueVehicleSpec[temporaryVehicleSpecIdx] = vehicleSpec
                    } else {
                        temporaryUniqueVehicleSpec.add(vehicleSpec);
                    }
                }
            }

            vehicleSpecs.add(temporaryUniqueVehicleSpec)
        }

        return vehicleSpecs
    }

    /**
     * Returns null after logging when any of the article, generic or manufacturer ids is rejected.
     */
    fun toHighlightedStaticProduct(culture: Culture): HighlightedStaticProduct? {
        // In order to always have an available URl either the FA URL or the PI url is provided
        // When the PI url is present, it takes precedence
        val productPageUrl = if (urlPi != null && urlPi.hasNonNull(culture.language.maCode))
            // hasNonNull ensures the key exists and is not JSON null before asText reads it;
            // otherwise the FA URL is used.
            urlPi[culture.language.maCode].asText()
        else
            urlFa

        val articleID = Product.Id(articleID)
        val genericID = ProductGeneric.Id(genericID)
        val manufacturerID = ProductManufacturer.Id(manufacturerID)

        if (articleID != null && genericID != null && manufacturerID != null) {
            // Blank tire values become null, and equivalent ids that fail are logged and dropped.
            // Tags are sorted by order before unconvertible ones are removed. Description parts
            // are trimmed, nulls and empty parts are removed, and the rest are joined with no
            // separator, so [" a ", null, " ", "b"] gives "ab".
            val staticProduct = StaticProduct(
                id = articleID,
                reference = artNr,
                name = libelle,
                manufacturer = ProductManufacturer(manufacturerID, equipementier),
                genericId = genericID,
                genericLabel = genericLabel,
                tireGrip = adherence?.takeIf { it.isNotBlank() },
                tireNoise = bruit?.takeIf { it.isNotBlank() },
                tireFuelConsumption = consommation?.takeIf { it.isNotBlank() },
                productSpecs = caraca.mapNotNull { ProductSpec(it) },
                vehicleSpecs = getVehicleSpecs(caracv),
                specsRating = caracRating.map { it.toProductSpecRating() },
                equivalentProductIds = equivalence.mapNotNull { el -> Product.Id(el) ?: run { Logger.error(IdCreationError("Product Id: $el")).let { null } } },
                rateAverage = rateValue,
                rateCount = rateQty,
                urlPath = productPageUrl,
                imageUrls = images.mapNotNull { imageUrl -> imageUrl.toUrlOrNull() },
                videos = medias?.videos?.mapNotNull { video -> getProductVideo(video) } ?: emptyList(),
                imageCaption = imageCaption ?: "",
                spinImageUrls = spinImageUrls,
                tags = stripes?.get(culture.country.isoCode)
                    .orEmpty()
                    .sortedBy { it.order }
                    .mapNotNull { it.toProductTag() },
                downloadables = medias?.toDownloadable() ?: emptyList(),
                description = description
                    .mapNotNull { it?.trim() }
                    .filter { it.isNotEmpty() }
                    .joinToString("")
            )

            val highlightedElements = highlightResult
            // The OEM highlight is always empty; the other highlights come from _highlightResult.
            return HighlightedStaticProduct(
                staticProduct = staticProduct,
                highlightedName = highlightedElements?.libelle?.value ?: "",
                highlightedReference = highlightedElements?.artNr?.value ?: "",
                highlightedOem = "",
                highlightedManufacturer = highlightedElements?.equipementier?.value ?: ""
            )
        } else {
            Logger.error(
                IdCreationError(
                    "Article Id: ${this.articleID} - " +
                            "Generic Id: ${this.genericID} - " +
                            "Manufacturer Id: ${this.manufacturerID}"
                )
            )
        }

        return null
    }

    /**
     * Only the exact, case-sensitive source "youtube" with a non-empty id produces a video. Every
     * other case returns null, which the caller's mapNotNull removes.
     */
    private fun getProductVideo(algoliaProductVideo: AlgoliaProductVideo): ProductVideo? {
        return when(algoliaProductVideo.source) {
            "youtube" -> {
                if (algoliaProductVideo.id.isNotEmpty())
                    ProductVideo.YoutubeVideo(algoliaProductVideo.id)
                else null
            }
            else -> null
        }
    }
}

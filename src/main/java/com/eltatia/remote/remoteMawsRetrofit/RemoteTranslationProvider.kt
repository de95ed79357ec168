/*
 * Fetches translated names for product spec ids from a remote service through Retrofit and returns
 * them keyed by id. getProductSpecNames sends the ids with the current culture's language code,
 * then reads each returned JSON element's "id" and the label field that tradKey picks for that
 * same culture. Both values are read from prefManager on every call, so a culture change takes
 * effect on the next request.
 */
package com.eltatia.remote.remoteMawsRetrofit

import com.fasterxml.jackson.databind.JsonNode
import com.eltatia.remote.IRemoteTranslationProvider
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.product.Product
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Retrofit
import retrofit2.create
import retrofit2.http.GET
import retrofit2.http.Query

class RemoteTranslationProvider @Inject constructor (
    @Named("mawsClient")
    retrofit: Retrofit,
    private val prefManager: IPrefManager
) : IRemoteTranslationProvider {

    private val client: TranslationClient = retrofit.create()

    /**
     * Recomputed on every read, so it is evaluated once per node in the loop below; because the
     * when is an expression, a new Language value will not compile until it is mapped here.
     */
    private val tradKey: String
        get() = when (this.prefManager.culture.language) {
            Culture.Language.DANISH -> "labelDa"
            Culture.Language.DUTCH -> "labelFl"
            Culture.Language.ENGLISH -> "labelEn"
            Culture.Language.FINNISH -> "labelFi"
            Culture.Language.FRENCH -> "labelMa"
            Culture.Language.GERMAN -> "labelDe"
            Culture.Language.ITALIAN -> "labelIt"
            Culture.Language.NORWEGIAN -> "labelNo"
            Culture.Language.PORTUGUESE -> "labelPt"
            Culture.Language.SPANISH -> "labelEs"
            Culture.Language.SWEDISH -> "labelSv"
        }

    override suspend fun getProductSpecNames(
        productSpecIds: List<Product.SpecId>
    ): HashMap<Product.SpecId, String> {

        // Every language takes the same branch, but the exhaustive when still needs a new Language
        // value added here.
        val jsonResponse = when (prefManager.culture.language) {
            Culture.Language.DANISH,
            Culture.Language.DUTCH,
            Culture.Language.ENGLISH,
            Culture.Language.FINNISH,
            Culture.Language.FRENCH,
            Culture.Language.GERMAN,
            Culture.Language.ITALIAN,
            Culture.Language.NORWEGIAN,
            Culture.Language.PORTUGUESE,
            Culture.Language.SPANISH,
            Culture.Language.SWEDISH ->  {
                val language = prefManager.culture.language.maCode
                // For example, ids 12 and 34 become "[12,34]", and an empty list becomes "[]".
                val idsListAsString = productSpecIds.joinToString(",", "[", "]") { it.string }
                client.getProductSpecNames(
                    ids = idsListAsString,
                    language = language
                )
            }
        }

        val dictionary: HashMap<Product.SpecId, String> = HashMap()

        // Iterating a JsonNode walks the elements of an array or the values of an object, so a
        // scalar response gives an empty map.
        for (jsonNode in jsonResponse) {
            // A missing "id" makes the lookup null and the call throws; a missing label gives ""
            // because path returns a missing node. A repeated id keeps the last label.
            dictionary.put(
                Product.SpecId(jsonNode["id"].asInt()),
                jsonNode.path(this.tradKey).asText("")
            )
        }
        return dictionary
    }

    interface TranslationClient {
        @GET("v1/product/characteristics/v1/")
        suspend fun getProductSpecNames(
            @Query(value = "ids") ids: String,
            @Query(value = "language") language: String
        ): JsonNode
    }
}

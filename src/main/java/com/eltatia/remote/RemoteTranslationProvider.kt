package com.eltatia.remote

import com.fasterxml.jackson.databind.JsonNode
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.Culture.Language
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Provides translations of product characteristics: the API is called with the ids of the
 * characteristics and the labels of the current language are returned, mapped by id.
 */
class RemoteTranslationProvider(retrofit: Retrofit,
                                private val prefManager: IPrefManager) : IRemoteTranslationProvider {

    private val client = retrofit.create(TranslationClient::class.java)

    override fun getFilterTranslations(filterIds: List<String>): Single<HashMap<String, String>> {
        // Ids are sent as one bracketed list, for example ids ["12","34"] become "[12,34]".
        return client.getFilterTranslations(filterIds.joinToString(separator = ",", prefix = "[", postfix = "]"),
                prefManager.culture.language.maCode).map { json ->
            val map = HashMap<String, String>()
            // Each element is expected to carry an id and the label field for the current
            // language; a missing field yields an empty string key or value, and a repeated id
            // keeps the last label.
            json.forEach { element ->
                map[element["id"]?.asText("") ?: ""] = element[tradKey]?.asText("") ?: ""
                }
                map
            }
        }

    /**
     * Name of the label field holding the translation for the current language.
     */
    private val tradKey: String
        get() = when (prefManager.culture.language) {
            Language.FRENCH -> "labelMa"
            Language.SPANISH -> "labelEs"
            Language.ITALIAN -> "labelIt"
            Language.ENGLISH -> "labelEn"
            Language.DUTCH -> "labelFl"
            Language.PORTUGUESE -> "labelPt"
            Language.GERMAN -> "labelDe"
            Language.DANISH -> "labelDa"
            Language.SWEDISH -> "labelSv"
            Language.NORWEGIAN -> "labelNo"
            Language.FINNISH -> "labelFi"
            Language.PORTUGUESE_BRAZIL -> "labelBr"
        }

    interface TranslationClient {

        @GET("product/characteristics/v1/")
        fun getFilterTranslations(@Query("ids") ids: String,
                                  @Query("language") language: String): Single<JsonNode>
    }

}

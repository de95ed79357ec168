/*
 * Represents one document entry decoded from JSON and converts it to a Downloadable. Conversion
 * succeeds only when the extension maps to a known kind, the URL parses and a title is present.
 * Otherwise it logs and returns null.
 */
package com.eltatia.remote.algolia.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.product.Downloadable
import fr.melteren.toolkit.Url.Companion.toUrlOrNull

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaProductDocument {

    @field:JsonProperty("extension") val extension: String? = null
    @field:JsonProperty("url") val url: String? = null
    @field:JsonProperty("title") val title: String? = null

    fun toDocument(): Downloadable? {
        val kind = getFileKind(extension)
        val url = url?.let { it.toUrlOrNull() }
        val title = title

        return if (kind != null && url != null && title != null) {
            Downloadable(kind, url, title)
        } else {
            Logger.error(
                tag = "Downloadable creation",
                message = "Failed to create Downloadable instance. One or more attributes are null."
            )
            null
        }
    }

    private fun getFileKind(extension: String?): Downloadable.Kind? {
        val normalizedExtension = extension?.replace(".", "")?.trim()?.lowercase()

        return when(normalizedExtension)   {
            "pdf" -> Downloadable.Kind.PDF
            "jpg", "jpeg", "png", "svg"  -> Downloadable.Kind.IMAGE
            else -> {
                Logger.error(
                    tag = "Document KIND " ,
                    message = "unknown customerType: $extension for url $url"
                )
                null
            }
        }
    }
}

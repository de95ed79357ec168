/*
 * Jackson-bound extra menu entry that becomes a CatalogItem of type EXTRA with no children. An
 * entry with an empty libelle yields null instead.
 */
package com.eltatia.remote.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.eltatia.shared.model.catalog.CatalogItem
import java.util.Locale

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaAppExtra {
    var id: String = ""
    var libelle: String = ""
    var position: String = ""
    var url: String = ""
    var id_icone: String = ""
    var url_icone: String = ""

    fun toExtraCatalogItem(): CatalogItem? {
        if(libelle.isEmpty()) return null
        // The icon id is lowercased with the default locale and passed in the slot after the URL.
        return CatalogItem(id, libelle, url, id_icone.lowercase(Locale.getDefault()), url_icone, CatalogItem.Type.EXTRA, emptyList())
    }
}

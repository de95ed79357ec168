/*
 * Serializable record of a PDF or image download; Kind's empty companion allows extensions on
 * Kind.Companion.
 */
package com.eltatia.shared.model.product

import fr.melteren.toolkit.Url
import java.io.Serializable

data class Downloadable(
    val kind: Kind,
    val url: Url,
    val title: String
): Serializable {

    enum class Kind {
        PDF,
        IMAGE;

        companion object
    }
}

package com.eltatia.eltatia.model

import com.eltatia.shared.model.product.Downloadable.Kind

/**
 * Maps a downloadable kind to a MIME type; a new kind must be added here or this stops compiling.
 */
fun Kind.Companion.getMimeType(kind: Kind) =
    when (kind) {
        Kind.IMAGE -> "image/*"
        Kind.PDF -> "application/pdf"
    }

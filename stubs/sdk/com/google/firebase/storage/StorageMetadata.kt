// Stand-in for the Firebase Storage SDK (no registry serves it): the metadata sent with an upload.
package com.google.firebase.storage

class StorageMetadata private constructor(val contentType: String?) {

    class Builder {
        private var contentType: String? = null

        fun setContentType(contentType: String?): Builder = apply { this.contentType = contentType }

        fun build() = StorageMetadata(contentType)
    }
}

// Stand-in for the Firebase Storage SDK (no registry serves it): a path in the bucket.
package com.google.firebase.storage

import android.net.Uri

/**
 * Empty names and root uploads pass; Firebase throws.
 */
class StorageReference internal constructor(val path: String) {

    fun child(pathString: String): StorageReference {
        val child = pathString.trim('/')
        return StorageReference(if (path.isEmpty()) child else "$path/$child")
    }

    fun putFile(uri: Uri, metadata: StorageMetadata): UploadTask = UploadTask(path, uri, metadata).also { it.start() }
}

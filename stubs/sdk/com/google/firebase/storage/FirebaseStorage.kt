// Stand-in for the Firebase Storage SDK, which no registry serves: putFile() POSTs the file's bytes
// to the stub server (stubs/), which stores them. Only the members the app calls.
package com.google.firebase.storage

class FirebaseStorage private constructor(val bucketUrl: String) {

    val reference: StorageReference
        get() = StorageReference("")

    companion object {
        private val instances = HashMap<String, FirebaseStorage>()

        @JvmStatic
        fun getInstance(url: String): FirebaseStorage =
            synchronized(instances) { instances.getOrPut(url) { FirebaseStorage(url) } }
    }
}

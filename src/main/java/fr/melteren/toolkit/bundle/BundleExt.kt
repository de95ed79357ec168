/*
 * Reads a Serializable value of type T from a Bundle by key, picking the lookup by Android
 * version.
 */
package fr.melteren.toolkit.bundle

import android.os.Bundle

import java.io.Serializable

@Suppress("DEPRECATION")
inline fun <reified T : Serializable> Bundle.getSerializableCompat(key: String) = when {
    // From Tiramisu on, the class-typed overload is used; older versions cast instead and give
    // null on mismatch.
    android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU -> getSerializable(
        key,
        T::class.java
    )
    else -> getSerializable(key) as? T
}

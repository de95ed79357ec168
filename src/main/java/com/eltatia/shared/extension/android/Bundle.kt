/*
 * Copies a Bundle into a String map, trimming keys and values.
 */
package com.eltatia.shared.extension.android

import android.os.Bundle

fun Bundle.toStringHashMapTrimmed(): HashMap<String, String> {
    return this.keySet()
        .fold(hashMapOf()) { map, key ->
            map.apply {
                // Missing or non-String values become empty strings, and raw keys that trim to the
                // same text collapse into one entry.
                this[key.trim()] = this@toStringHashMapTrimmed.getString(key.trim()).orEmpty().trim()
            }
        }
}

/*
 * Indexes the split pieces by position, so lookups past the end return null or a fallback instead
 * of throwing.
 */
package fr.melteren.toolkit.extension.string

import java.util.HashMap

class SplitMap(split: List<String>) {
    private val splits: HashMap<Int, String> = HashMap()
    val size: Int

    init {
        var idx = 0

        split.forEach {
            splits[idx] = it
            idx++
        }

        // size is the piece count.
        size = idx
    }

    operator fun get(position: Int): String? = splits[position]

    operator fun get(position: Int, fallback: String): String = get(position) ?: fallback

}

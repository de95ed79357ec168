package fr.melteren.toolkit.extension.string

import kotlin.text.split

/**
 * Extend [String] object with a method [splitToMap] that splits the string by any of the [delimiters]
 * and wraps the pieces of string in a [SplitMap].
 *
 * The splitting itself behaves as [split].
 */
fun String.splitToMap(vararg delimiters: String, ignoreCase: Boolean = false, limit: Int = 0): SplitMap
        = SplitMap(split(*delimiters, ignoreCase = ignoreCase, limit = limit))

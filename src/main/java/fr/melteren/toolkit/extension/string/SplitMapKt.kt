/*
 * Splits the string on any of the delimiters and wraps the pieces in a SplitMap.
 */
package fr.melteren.toolkit.extension.string

fun String.splitToMap(delimiters: Array<String>,
                      ignoreCase: Boolean = false,
                      limit: Int = 0) = SplitMap(split(
    delimiters = *delimiters,
    ignoreCase = ignoreCase,
    limit = limit
))

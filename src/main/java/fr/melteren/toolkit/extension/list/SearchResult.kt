package fr.melteren.toolkit.extension.list

/**
 * Represent an [item] associated with its match score [matches].
 */
data class SearchResult<T>(val item : T, val matches: Int)

package fr.melteren.toolkit.extension.list

/**
 * Execute a search on the list.
 *
 * @param predicate A logic applied on each item of the list, returning the match score of the item
 * @return A list of [SearchResult] pairing each item of the list with its score
 */
fun <T> List< T>.matches(predicate: (T) -> Int): List<SearchResult<T>> {
    // The score is computed once per item; results keep the list order and are not sorted or
    // filtered.
    return map { SearchResult(it, predicate(it)) }
}

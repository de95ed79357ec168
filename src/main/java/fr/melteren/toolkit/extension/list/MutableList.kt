/*
 * Index-based edits on a MutableList. The removal and the replacement find the first match with
 * indexOfFirst, which gives -1 when nothing matches.
 */
package fr.melteren.toolkit.extension.list

/**
 * Remove the first item matching [predicate], if any.
 *
 * @return The removed item, or null when none matches
 */
fun <T> MutableList<T>.removeFirst(predicate: (T) -> Boolean): T? {
    val index = indexOfFirst(predicate)
    // Example: removing the first even number from [1, 4, 6] returns 4 and leaves [1, 6].
    return if (index >= 0) removeAt(index) else null
}

/**
 * Remove the last item of the list; the list must not be empty.
 */
fun <T> MutableList<T>.removeLast(): T = removeAt(lastIndex)

/**
 * Put [item] in place of the first item matching [predicate]; nothing changes when none matches.
 */
fun <T> MutableList<T>.replace(item: T, predicate: (T) -> Boolean) {
    val index = indexOfFirst(predicate)
    if (index >= 0) {
        this[index] = item
    }
}

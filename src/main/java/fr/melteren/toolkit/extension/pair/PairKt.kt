/*
 * Returns a typed copy of a pair when both elements match the reified types A and B, else null.
 */
package fr.melteren.toolkit.extension.pair

inline fun <reified A, reified B> Any.asPairOf(): Pair<A, B>? = if (this is Pair<*, *> && first is A && second is B) {
    Pair(first as A, second as B)
} else {
    null
}

inline fun <reified A, reified B> Pair<*, *>.asPairOf(): Pair<A, B>? = if (first is A && second is B) {
    Pair(first as A, second as B)
} else {
    null
}

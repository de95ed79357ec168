package fr.melteren.toolkit.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * Shortcut for `map { ... }.distinctUntilChanged()`.
 *
 * Use this as an operator to produce a new flow with value of type [R],
 * keeping only the values that are different from the last value emitted
 */
fun <T, R> Flow<T>.mapDistinct(transform: suspend (value: T) -> R): Flow<R> = this
    .map(transform)
    .distinctUntilChanged()

/**
 * Shortcut for `mapNotNull { ... }.distinctUntilChanged()`
 *
 * Use this as an operator to produce a new flow with value of type [R],
 * keeping only the values that are not null and different from the last value emitted.
 */
fun <T, R : Any> Flow<T>.mapDistinctNotNull(transform: suspend (value: T) -> R?): Flow<R> = this
    .mapNotNull(transform)
    .distinctUntilChanged()

/*
 * A guarded resume for a CancellableContinuation.
 */
package fr.melteren.toolkit.extension.coroutines

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resume with [value] only while the continuation is still active, so a continuation already
 * resumed or cancelled is left as is instead of throwing.
 */
fun <T> CancellableContinuation<T>.resumeSafe(value: T) {
    // Checking isActive first skips a second resume, which would otherwise throw
    // IllegalStateException.
    if (isActive) {
        resume(value)
    }
}

/*
 * Wraps coroutine launching with error logging and builds debounced callbacks on a CoroutineScope.
 */
package com.eltatia.shared.extension.coroutines

import com.eltatia.shared.log.Logger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

fun CoroutineScope.launch(
        block: suspend CoroutineScope.() -> Unit
) {
    // Errors are logged and rethrown only while the scope is still active
    val asyncExHandler = CoroutineExceptionHandler { _, exception ->
        if (isActive) {
            Logger.error(exception)
            throw exception
        }
    }

    // Passing the handler as context selects the library launch rather than this extension.
    launch(asyncExHandler) {
        try {
            block()
        } catch (e: Throwable) {
            // After cancellation the coroutine is inactive, so its cancellation exception is
            // swallowed without being logged.
            if (isActive) {
                Logger.error(e)
                throw e
            }
        }
    }
}

fun <T> CoroutineScope.debounce(waitMs: Long = 300L, destinationFunction: (T) -> Unit): (T) -> Unit {
    // The returned lambda captures this job and cancels it on each call, so with waitMs 300, calls
    // at 0 ms and 100 ms fire once, at 400 ms, with the second param.
    var debounceJob: Job? = null
    return { param: T ->
        debounceJob?.cancel()
        debounceJob = launch {
            delay(waitMs)
            destinationFunction(param)
        }
    }
}

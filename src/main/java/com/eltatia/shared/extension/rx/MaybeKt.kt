/*
 * Subscribes to a Maybe with plain callbacks, logging every error and handing onError a value of
 * the Error type.
 */
package com.eltatia.shared.extension.rx

import com.eltatia.shared.error.Error
import com.eltatia.shared.log.Logger
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.disposables.Disposable

fun <T : Any> Maybe<T>.sub(
        onSuccess: (data: T) -> Unit,
        onComplete: () -> Unit,
        onError: ((throwable: Throwable) -> Unit)? = null
): Disposable {
    // Supplying an error consumer keeps RxJava from sending errors to its global handler.
    return subscribe(
            {
                onSuccess(it)
            },
            {
                Logger.error(it)
                it.printStackTrace()
                // Other throwables are wrapped in DefaultError with their text; with no onError
                // the error is only logged.
                if (it is Error) {
                    onError?.invoke(it)
                } else {
                    onError?.invoke(Error.DefaultError("Error cannot be cast : $it"))
                }
            },
            {
                // A Maybe that finishes empty calls onComplete instead of onSuccess.
                onComplete()
            }
    )
}

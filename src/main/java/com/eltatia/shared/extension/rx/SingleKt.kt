/*
 * Subscribes to a Single with a success callback and an optional error callback, logging each
 * error first.
 */
package com.eltatia.shared.extension.rx

import com.eltatia.shared.error.Error
import com.eltatia.shared.log.Logger
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

fun <T : Any> Single<T>.sub(
        onSuccess: (data: T) -> Unit,
        onError: ((throwable: Throwable) -> Unit)? = null
): Disposable {
    // A Single has no completion callback; success and error are its only terminal paths.
    return subscribe(
            {
                onSuccess(it)
            },
            {
                Logger.error(it)
                it.printStackTrace()
                // Error instances pass through unchanged; any other throwable becomes a
                // DefaultError carrying its string form.
                if (it is Error) {
                    onError?.invoke(it)
                } else {
                    onError?.invoke(Error.DefaultError("Error cannot be cast : $it"))
                }
            }
    )
}

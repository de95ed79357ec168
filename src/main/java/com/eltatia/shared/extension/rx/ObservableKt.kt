/*
 * Subscribes to an Observable where every callback is optional; errors are logged, and non-Error
 * throwables are wrapped in DefaultError before reaching onError.
 */
package com.eltatia.shared.extension.rx

import com.eltatia.shared.error.Error
import com.eltatia.shared.log.Logger
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

fun <T : Any> Observable<T>.sub(
        onNext: ((data: T) -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        onError: ((throwable: Throwable) -> Unit)? = null
): Disposable {
    return this.subscribe(
            {
                // Runs once per emitted item; with a null onNext the items are dropped.
                onNext?.invoke(it)
            },
            {
                Logger.error(it)
                it.printStackTrace()
                if (it is Error) {
                    onError?.invoke(it)
                } else {
                    onError?.invoke(Error.DefaultError("Error cannot be cast : $it"))
                }
            },
            {
                // Called only on normal termination, never after an error.
                onComplete?.invoke()
            }
    )
}

/*
 * Subscribes to a Completable with optional callbacks, and logs and prints every error before
 * reporting it as the app's Error type.
 */
@file:JvmName("CompletableKt")

package com.eltatia.shared.extension.rx

import com.eltatia.shared.error.Error
import com.eltatia.shared.log.Logger

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

fun Completable.sub(onComplete: (() -> Unit) ? = null,
                    onError: ((Error) -> Unit) ? = null)
        : Disposable{
    return subscribe({
                         onComplete?.invoke()
                     }, { e ->
                         Logger.error(e)
                         e.printStackTrace()

                         // A throwable that is not already an Error is wrapped in DefaultError
                         // carrying its text.
                         onError?.invoke((e as? Error) ?: Error.DefaultError("Error cannot be cast : $e"))
                     })
}

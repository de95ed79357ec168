/*
 * Gives view models coroutine helpers bound to viewModelScope, so work is cancelled when the view
 * model is cleared. launchOneAtATime makes its blocks take turns through one lazily created mutex.
 */
package com.eltatia.eltatia.scene.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltatia.eltatia.manager.analytics.tag.Origin
import com.eltatia.shared.extension.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

open class BaseViewModel : ViewModel() {

    fun launch(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(block)
    }

    private val lock by lazy { Mutex() }

    // Blocks launched here never run concurrently: each waits for the shared lock.
    fun launchOneAtATime(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            lock.withLock {
                block()
            }
        }
    }

    /**
     * Each call starts its own coroutine, so a suspending emit never blocks the non-suspending
     * caller.
     */
    fun <T> MutableSharedFlow<T>.emitAsync(value: T) {
        launch {
            emit(value)
        }
    }

    var origin = Origin(null, null)
}

/*
 * Ties a presenter to a view and to that view's lifecycle, so coroutines stop with it. attachView
 * stores the view, picks a lifecycle owner and then calls onAttached; detachView calls onDetached
 * first and then clears both. Both launch helpers run in the owner's lifecycleScope and do nothing
 * when no owner is set.
 */
package com.eltatia.eltatia.scene.base.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.eltatia.eltatia.manager.analytics.tag.Origin
import com.eltatia.shared.extension.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class APresenter<V : IView> {
    protected var lifeCycleOwner: LifecycleOwner? = null
    var view: V? = null
        protected set

    protected open fun onAttached() {}
    protected open fun onDetached() {}
    open fun onDestroy() {}
    open fun onResume() {}

    protected val isAttached: Boolean get() = this.view != null

    fun attachView(view: V) {
        this.view = view
        setLifeCycleCoroutineScope(view)
        onAttached()
    }

    private fun setLifeCycleCoroutineScope(view: V) {
        // A fragment's view lifecycle is used instead of the fragment itself, so work ends when
        // its view is destroyed. A view of any other type leaves the earlier owner in place.
        if (view is Fragment) {
            lifeCycleOwner = view.viewLifecycleOwner
        } else if (view is AppCompatActivity) {
            lifeCycleOwner = view
        }
    }

    fun launch(block: suspend CoroutineScope.() -> Unit) {
        lifeCycleOwner?.lifecycleScope?.launch(block)
    }

    private val lock by lazy { Mutex() }

    // Blocks launched here never run concurrently: each waits for the shared lock.
    fun launchOneAtATime(block: suspend CoroutineScope.() -> Unit) {
        lifeCycleOwner?.lifecycleScope?.launch {
            lock.withLock {
                block()
            }
        }
    }

    fun detachView() {
        // This hook runs before the view is cleared, so subclasses can still reach it here.
        onDetached()
        view = null
        lifeCycleOwner = null
    }

    var origin = Origin(null, null)
}

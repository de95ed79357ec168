/*
 * Base presenter holding an optional view of type V and a disposable container: attachView sets
 * the view before calling onAttached, and detachView clears both afterwards.
 */
package fr.melteren.toolkit.presenter

import io.reactivex.disposables.CompositeDisposable

abstract class APresenter<V : IView>(protected val compositeDisposable: CompositeDisposable = CompositeDisposable()) {

    var view: V? = null
        protected set

    protected val isAttached: Boolean
        get() = view != null

    fun attachView(view: V) {
        this.view = view
        onAttached()
    }

    fun detachView() {
        // onDetached runs while the view is still set, so subclasses can still reach it.
        onDetached()
        this.view = null
        this.compositeDisposable.clear()
    }

    protected open fun onAttached() {
        //To override
    }

    protected open fun onDetached() {
        //To override
    }

}

/*
 * Fragment base that ties an injected presenter to the fragment lifecycle: onResume and onDestroy
 * are forwarded to it, detachView runs when the view is destroyed, and fragment work is dequeued
 * on the parent fragment manager after each resume. onCreate splits into onFirstCreate and
 * onRecreate using a per-instance flag, and the context is locale-configured on attach. Two
 * builder styles exist: one builds a new fragment on each call, and one caches a single instance.
 */
package com.eltatia.eltatia.scene.base.controller

import android.content.Context
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.eltatia.eltatia.scene.base.presenter.APresenter
import fr.melteren.toolkit.utils.LocaleUtils
import fr.melteren.toolkit.utils.fragment.FragmentTransactionManager
import javax.inject.Inject

abstract class AFragment<P : APresenter<*>> : Fragment(), IController {

    @Inject
    lateinit var presenter: P

    val isPresenterInitialized: Boolean
        get() = ::presenter.isInitialized

    private val fragmentTransactionManager = FragmentTransactionManager()

    /**
     * The flag is not saved to the state bundle, so a new instance recreated by the system starts
     * as true again. onRecreate runs only when this same instance receives onCreate a second time.
     */
    private var isFirstCreation = true
    fun isViewCreated(): Boolean = view != null

    abstract class Builder<F : AFragment<*>> {
        open fun build(): F = getFragment()
        protected abstract fun getFragment(): F
    }

    companion object {
        abstract class Builder<F : AFragment<*>> {

            /**
             * This runs during construction, before subclass properties are initialized, so
             * createFragment must not depend on them. The empty Bundle lets subclasses put
             * arguments on the fragment.
             */
            protected val fragment: F = createFragment().apply {
                this.arguments = Bundle()
            }

            protected abstract fun createFragment(): F

            /**
             * Returns the same instance on every call.
             */
            fun build(): F = fragment
        }
    }

    open fun onFirstCreate(savedInstanceState: Bundle?) {}

    open fun onRecreate(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFirstCreation) {
            isFirstCreation = false
            onFirstCreate(savedInstanceState)
        } else {
            onRecreate(savedInstanceState)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(LocaleUtils.configureContext(context))
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        fragmentTransactionManager.dequeueTransactions(parentFragmentManager)
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    @CallSuper
    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    protected fun performFragmentTransaction(id: String, transaction: (FragmentTransaction) -> Unit) {
        fragmentTransactionManager.performFragmentTransaction(parentFragmentManager, id, transaction)
    }

    protected fun showDialog(dialog: DialogFragment, tag: String? = dialog.tag) {
        fragmentTransactionManager.showDialog(parentFragmentManager, dialog, tag)
    }

    override fun provideContext(): Context = requireContext()
    override fun provideFragmentManager(): FragmentManager = parentFragmentManager

}

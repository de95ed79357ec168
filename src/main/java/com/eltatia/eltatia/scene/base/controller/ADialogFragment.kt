/*
 * Dialog base holding an injected presenter that is detached in onDestroyView, with its context
 * and parent fragment manager served through IController.
 */
package com.eltatia.eltatia.scene.base.controller

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.eltatia.eltatia.scene.base.presenter.APresenter
import javax.inject.Inject

abstract class ADialogFragment<P : APresenter<*>> : DialogFragment(), IController {

    @Inject
    lateinit var presenter: P

    /**
     * build() returns a fresh getFragment() result by default and is open, so subclasses can
     * configure the fragment first.
     */
    abstract class Builder<F : ADialogFragment<*>> {
        open fun build(): F = getFragment()
        protected abstract fun getFragment(): F
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun provideContext(): Context = requireContext()

    override fun provideFragmentManager(): FragmentManager = parentFragmentManager

}

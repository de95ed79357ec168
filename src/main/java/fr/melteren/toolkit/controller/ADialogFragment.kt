/*
 * Base dialog fragment that holds an injected presenter, detaches it when its view is destroyed,
 * and serves as an IController through its host.
 */
package fr.melteren.toolkit.controller

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import fr.melteren.toolkit.presenter.APresenter
import javax.inject.Inject

abstract class ADialogFragment<out P : APresenter<*>> : DialogFragment(), IController {

    @Inject
    protected lateinit var presenter: @UnsafeVariance P

    override fun onDestroyView() {
        presenter.detachView()

        super.onDestroyView()
    }

    /**
     * Both providers throw if the fragment is not attached.
     */
    override fun provideContext(): Context = requireContext()

    override fun provideFragmentManager(): FragmentManager = requireFragmentManager()

    abstract class Builder<out F : ADialogFragment<*>> {
        // Returns the same instance on each call.
        open fun build() = fragment

        protected abstract val fragment: @UnsafeVariance F
    }

}

/*
 * Base fragment mirroring AActivity: the injected presenter is detached with the view, the context
 * is locale-wrapped on attach, and transactions and dialogs are routed through a
 * FragmentTransactionManager on the parent fragment manager, which is handed that manager again in
 * onResume. onCreate is split into onFirstCreate and onRecreate hooks. Of the two builder bases,
 * one leaves creation to a subclass property, while the companion one creates the fragment itself
 * and gives it an empty arguments Bundle.
 */
package fr.melteren.toolkit.controller

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import fr.melteren.toolkit.presenter.APresenter
import fr.melteren.toolkit.utils.LocaleUtils
import fr.melteren.toolkit.utils.fragment.FragmentTransactionManager
import javax.inject.Inject

abstract class AFragment<P : APresenter<*>> : Fragment(), IController {

    @Inject
    protected lateinit var presenter: P

    private val fragmentTransactionManager = FragmentTransactionManager()

    val isViewCreated
        get() = view != null

    /**
     * Lives only in this instance, not in saved state, so a fragment rebuilt from saved state is a
     * new object and takes the onFirstCreate path with a non-null bundle.
     */
    private var isFirstCreation = true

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
        fragmentTransactionManager.dequeueTransactions(requireFragmentManager())
    }

    //<editor-fold desc="MVP">

    override fun onDestroyView() {
        // The presenter is released with the view, while the fragment instance itself may outlive
        // it.
        presenter.detachView()

        super.onDestroyView()
    }

    //</editor-fold>

    protected fun performFragmentTransaction(id: String, transaction: FragmentTransaction.() -> Unit) {
        fragmentTransactionManager.performFragmentTransaction(requireFragmentManager(), id, transaction)
    }

    protected fun showDialog(dialog: DialogFragment, tag: String? = dialog.tag) {
        fragmentTransactionManager.showDialog(requireFragmentManager(), dialog, tag)
    }

    override fun provideContext(): Context = requireContext()

    override fun provideFragmentManager(): FragmentManager = requireFragmentManager()

    open fun onFirstCreate(savedInstanceState: Bundle?) {}

    open fun onRecreate(savedInstanceState: Bundle?) {}

    abstract class Builder<out F : AFragment<*>> {
        open fun build() = fragment

        protected abstract val fragment: @UnsafeVariance F
    }

    companion object {
        abstract class Builder<out F : AFragment<*>> {

            protected val fragment: F =
                    createFragment().apply {
                        arguments = Bundle()
                    }

            protected abstract fun createFragment(): F

            fun build() = fragment
        }
    }

}

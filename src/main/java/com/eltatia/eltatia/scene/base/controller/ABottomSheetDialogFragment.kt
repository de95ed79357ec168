/*
 * Bottom sheet base that holds an injected presenter, detaches it when the view is destroyed, and
 * exposes its context and parent fragment manager as an IController.
 */
package com.eltatia.eltatia.scene.base.controller

import android.content.Context
import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eltatia.eltatia.scene.base.presenter.APresenter
import javax.inject.Inject

abstract class ABottomSheetDialogFragment<P : APresenter<*>> : BottomSheetDialogFragment(), IController {

    @Inject
    lateinit var presenter: P

    /**
     * Lets callers check injection before touching the lateinit presenter.
     */
    val isPresenterInitialized: Boolean
        get() = ::presenter.isInitialized


    @CallSuper
    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun provideContext(): Context {
        return requireContext()
    }
    override fun provideFragmentManager(): FragmentManager {
        return parentFragmentManager
    }

}

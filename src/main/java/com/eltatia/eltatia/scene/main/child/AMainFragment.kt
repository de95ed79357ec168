/*
 * Base fragment for screens hosted in MainActivity, tied to an AMainPresenter and a view binding.
 * Once its view exists it asks a MainActivity host to hide the toolbar loyalty balance, and it
 * routes back presses to its presenter.
 */
package com.eltatia.eltatia.scene.main.child

import android.os.Bundle
import android.view.View

import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding

import com.eltatia.eltatia.scene.AFragment
import com.eltatia.eltatia.scene.main.MainActivity

abstract class AMainFragment<P : AMainPresenter<*>, VB : ViewBinding> : AFragment<P, VB>(),
    IMainView {

    /**
     * Subclasses must call super, or the toolbar balance stays visible.
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? MainActivity)?.showLoyaltyBalanceInToolbar(false)
    }

    /**
     * Returns false until the presenter is initialised, then returns the presenter's answer.
     */
    open fun onBackPressed(): Boolean = if (isPresenterInitialized) presenter.onBackPressed() else false
}

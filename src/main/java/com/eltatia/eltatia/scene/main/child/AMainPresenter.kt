/*
 * Base presenter for main child screens; its back handler returns true unless overridden.
 */
package com.eltatia.eltatia.scene.main.child

import androidx.annotation.CallSuper

import com.eltatia.eltatia.scene.base.presenter.APresenter

abstract class AMainPresenter<V : IMainView> : APresenter<V>() {
    @CallSuper
    open fun onBackPressed(): Boolean = true
}

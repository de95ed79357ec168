/*
 * Base manager that switches MainScreen values for one main section. It tracks whether it is
 * focused and which orientation applies, starting in portrait. Subclasses provide reset and may
 * handle right toolbar button clicks.
 */
package com.eltatia.eltatia.scene.main.child

import androidx.annotation.CallSuper

import com.eltatia.eltatia.model.Orientation

import fr.melteren.toolkit.utils.fragment.ScreenManager

abstract class AMainScreenManager<F : AMainFragment<*, *>>() : ScreenManager<MainScreen>() {

    interface ScreenListener : ScreenManager.ScreenListener<MainScreen>

    var isFocused: Boolean = false
    protected var orientation: Orientation = Orientation.PORTRAIT
        private set

    fun setOrientation(orientation: Orientation) {
        this.orientation = orientation
    }

    /**
     * Overrides must call super so that isFocused becomes true; nothing here sets it back to
     * false.
     */
    @CallSuper
    override fun onFocus() {
        isFocused = true
    }

    abstract fun reset()

    open fun onRightToolbarButtonClicked() {}
}

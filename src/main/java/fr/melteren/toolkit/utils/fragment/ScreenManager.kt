/*
 * Base class for objects that push screen states of type S to an optional listener and handle back
 * presses and focus.
 */
package fr.melteren.toolkit.utils.fragment

abstract class ScreenManager<S : ScreenManager.Screen> {
    var screenListener: ScreenListener<S>? = null

    protected fun updateScreen(screen: S) {
        // Does nothing when no listener is set.
        screenListener?.onUpdateScreen(screen)
    }

    abstract fun onBackPressed(): Boolean
    abstract fun onFocus()

    interface Screen

    interface ScreenListener<S: Screen> {
        fun onUpdateScreen(screen: S)
    }
}

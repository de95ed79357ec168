/*
 * Tracks and controls the soft keyboard for the Activity behind the injected Context. On
 * construction it registers itself as a global layout listener on the content view. Each layout
 * pass compares the visible display frame with the root view height, and setOpen stores the result
 * and emits it on the shared flow only when it changes. open and close move focus and ask
 * InputMethodManager to show or hide the keyboard.
 */
package com.eltatia.business.manager.impl

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import com.eltatia.business.manager.IKeyboardManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class KeyboardManager @Inject constructor(
    private val context: Context
) : IKeyboardManager,
    ViewTreeObserver.OnGlobalLayoutListener {

    private var opened = false
    // Buffer so that tryEmit can deliver to active collectors without suspending
    private val stateListener = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /**
     * The cast runs on every access, including during init, so a Context that is not an Activity
     * throws ClassCastException.
     */
    private val activity: Activity
        get() = context as Activity

    private var rootView: View? = null
    override val isOpen: Boolean
        get() = opened

    override fun listenStateChanged(): SharedFlow<Boolean> {
        return stateListener.asSharedFlow()
    }

    private fun setOpen(value: Boolean) {
        if (opened != value) {
            opened = value
            // With no collectors the value is dropped and isOpen remains the only record; a
            // collector that lags by more than one value makes tryEmit return false.
            stateListener.tryEmit(value)
        }
    }

    init {
        rootView = activity.window?.decorView?.findViewById(android.R.id.content)
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    private val inputMethodManager: InputMethodManager?
        get() = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    override fun open(view: View) {
        view.requestFocus()
        inputMethodManager?.showSoftInput(view, 0)
    }

    override fun close(view: View) {
        view.clearFocus()
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun close() {
        activity.currentFocus?.let { view -> close(view) }
    }

    override fun onGlobalLayout() {
        val rect = Rect()
        rootView?.getWindowVisibleDisplayFrame(rect)

        val screenHeight = rootView?.rootView?.height ?: 0
        val keypadHeight = screenHeight - rect.bottom

        // Example: root height 2000 and visible bottom 1500 give 500 > 300, so the keyboard counts
        // as open. Gaps under 15%, such as a navigation bar, count as closed. With no rootView
        // both values are 0, so the state is closed.
        setOpen(keypadHeight > screenHeight * 0.15)
    }
}

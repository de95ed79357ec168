/*
 * Contract to show or hide the soft keyboard, read whether it is open and observe changes.
 */
package com.eltatia.business.manager

import android.view.View
import kotlinx.coroutines.flow.SharedFlow

interface IKeyboardManager {

    fun open(view: View)

    fun close(view: View)

    fun close()

    val isOpen: Boolean

    fun listenStateChanged(): SharedFlow<Boolean>
}

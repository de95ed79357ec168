/*
 * Feedback screen contract: quit while reporting success, and switch the button on or off.
 */
package com.eltatia.eltatia.scene.feedback

import fr.melteren.toolkit.presenter.IView

interface FeedBackView: IView {

    fun quit(success: Boolean)

    fun showButtonEnabled(show: Boolean)
}

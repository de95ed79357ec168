/*
 * Callable object whose invocation just forwards to the goToFullScreen callback it was built with.
 */
package com.eltatia.eltatia.scene.main.child.home.product

internal class SetImageSliderFirstAction(private val goToFullScreen: () -> Unit) : () -> Unit {
    override fun invoke() {
        goToFullScreen()
    }
}

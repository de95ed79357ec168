/*
 * Callable object that only forwards its invocation to the goToFullScreen callback from
 * construction.
 */
package com.eltatia.eltatia.scene.main.child.home.product

internal class SetImageSliderFourthAction(private val goToFullScreen: () -> Unit) : () -> Unit {
    override fun invoke() {
        goToFullScreen()
    }
}

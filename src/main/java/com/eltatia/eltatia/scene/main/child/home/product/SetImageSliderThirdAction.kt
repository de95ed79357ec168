/*
 * Callable object whose invoke simply calls the goToFullScreen callback given at construction.
 */
package com.eltatia.eltatia.scene.main.child.home.product

internal class SetImageSliderThirdAction(private val goToFullScreen: () -> Unit) : () -> Unit {
    override fun invoke() {
        goToFullScreen()
    }
}

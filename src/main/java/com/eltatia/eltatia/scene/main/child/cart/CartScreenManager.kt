/*
 * Owns the cart fragment and publishes it as a single screen, with no animation and the basket
 * title, whenever the cart tab gains focus.
 */
package com.eltatia.eltatia.scene.main.child.cart

import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.main.child.AMainFragment
import com.eltatia.eltatia.scene.main.child.AMainScreenManager
import com.eltatia.eltatia.scene.main.child.MainScreen
import fr.melteren.toolkit.utils.string.DynamicString
import javax.inject.Inject

class CartScreenManager @Inject constructor() : AMainScreenManager<AMainFragment<*, *>>() {
    private val title = DynamicString.StringResource(R.string.basketTitle)
    private var cartFragment = createCartFragment()

    /**
     * A fresh fragment is built on every focus, so a later displayLogin reaches the fragment that
     * was just published.
     */
    override fun onFocus() {
        cartFragment = createCartFragment()
        updateScreen(MainScreen.SingleScreen(cartFragment, MainScreen.Animation.NONE, title, null, null, false))
    }

    override fun onBackPressed() =
        cartFragment.onBackPressed()

    override fun reset() {
        cartFragment = createCartFragment()
    }

    private fun createCartFragment() =
        CartFragment.builder().build()

    fun displayLogin() {
        cartFragment.navigateToLogin()
    }

}

/*
 * Describes what the main area shows. It is either one fragment, or a master fragment with an
 * optional detail fragment, and each fragment is paired with a transition Animation. Both kinds
 * also carry the toolbar title, optional left and right button drawables, and whether the vehicle
 * banner appears.
 */
package com.eltatia.eltatia.scene.main.child

import androidx.annotation.DrawableRes

import fr.melteren.toolkit.utils.fragment.ScreenManager
import fr.melteren.toolkit.utils.string.DynamicString

sealed class MainScreen(
    val toolbarTitle: DynamicString,
    @DrawableRes val rightToolbarButtonRes: Int?,
    @DrawableRes val leftToolbarButtonRes: Int?,
    val withVehicleBanner: Boolean,
) : ScreenManager.Screen {

    class SingleScreen(
        val fragment: AMainFragment<*, *>,
        val animation: Animation,
        toolbarTitle: DynamicString,
        @DrawableRes rightToolbarButtonRes: Int?,
        @DrawableRes leftToolbarButtonRes: Int?,
        withVehicleBanner: Boolean,
        ) : MainScreen(toolbarTitle, rightToolbarButtonRes, leftToolbarButtonRes, withVehicleBanner)

    /**
     * Detail is nullable, so a dual screen may carry only its master pane.
     */
    class DualScreen(
        val master: Pair<AMainFragment<*, *>, Animation>,
        val detail: Pair<AMainFragment<*, *>, Animation>?,
        toolbarTitle: DynamicString,
        @DrawableRes rightToolbarButtonRes: Int?,
        @DrawableRes leftToolbarButtonRes: Int?,
        withVehicleBanner: Boolean,
    ) : MainScreen(toolbarTitle, rightToolbarButtonRes, leftToolbarButtonRes, withVehicleBanner)

    /**
     * Selects the transition used when a fragment is placed; NONE means no animation.
     */
    enum class Animation {
        REPLACE,
        NEXT,
        PREVIOUS,
        NONE,
    }

}

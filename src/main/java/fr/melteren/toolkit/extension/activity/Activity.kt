/*
 * Activity extensions for transition animations and screen size. overrideTransition chooses the
 * API by SDK level. The two size properties share a private DisplayMetrics reader that fills a new
 * object from the default display each time it is read.
 */
package fr.melteren.toolkit.extension.activity

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import androidx.annotation.AnimRes

/**
 * Set the animations of the activity transition. [overrideType] is 0 when the activity opens and
 * 1 when it closes ([Activity.OVERRIDE_TRANSITION_OPEN], [Activity.OVERRIDE_TRANSITION_CLOSE]);
 * before Android 14 the animations apply to the next transition, whatever its type.
 */
fun Activity.overrideTransition(overrideType: Int, @AnimRes enterAnim: Int, @AnimRes exitAnim: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        overrideActivityTransition(overrideType, enterAnim, exitAnim)
    } else {
        @Suppress("DEPRECATION")
        overridePendingTransition(enterAnim, exitAnim)
    }
}

/**
 * Width of the screen in pixels.
 */
val Activity.screenWidth: Int
    get() = displayMetrics.widthPixels

/**
 * Height of the screen in pixels.
 */
val Activity.screenHeight: Int
    get() = displayMetrics.heightPixels

/**
 * This is recomputed on every access, so each read of screenWidth or screenHeight queries the
 * display again.
 */
private val Activity.displayMetrics: DisplayMetrics
    @Suppress("DEPRECATION")
    get() = DisplayMetrics().also { windowManager.defaultDisplay.getMetrics(it) }

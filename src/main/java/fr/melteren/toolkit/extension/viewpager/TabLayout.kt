/*
 * Stops the tab views from reacting to taps by consuming every touch event they get.
 */
package fr.melteren.toolkit.extension.viewpager

import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout

fun TabLayout.disableClick() {
    // Assumes child 0 is the strip that holds the tabs.
    val tabStrip = this.getChildAt(0) as LinearLayout
    val tabsCount = tabStrip.childCount
    for (i in 0 until tabsCount) {
        tabStrip.getChildAt(i).setOnTouchListener { _, _ -> true }
    }
}

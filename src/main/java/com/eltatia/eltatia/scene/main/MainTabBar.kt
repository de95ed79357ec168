/*
 * A bottom tab bar with four entries that inflates its own layout and routes each entry's root
 * view to this view's click handler. A tap works out which root view was hit and calls select,
 * which is also how code picks a tab. select stores the item and marks the chosen entry's root,
 * icon and text as selected while clearing the others. It then notifies the listener, so the
 * listener fires on every select call, including calls made from code and repeats of the current
 * tab.
 */
package com.eltatia.eltatia.scene.main

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.eltatia.eltatia.R

class MainTabBar : FrameLayout, View.OnClickListener {

    enum class Item {
        HOME,
        CART,
        ACCOUNT,
        SETTINGS
    }

    interface OnItemClickListener {
        fun onItemClicked(item: Item)
    }

    /**
     * Last tab passed to select; null until the first call.
     */
    private var selectedItem: Item? = null

    /**
     * When null, selections still update the views but no one is notified.
     */
    var onItemClickListener: OnItemClickListener? = null

    /**
     * All four constructors repeat the same inflate-and-wire steps, so the bar works whether it is
     * built in code or inflated from XML.
     */
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.main_tabbar, this)

        findViewById<View>(R.id.mainTabBarHome).setOnClickListener(this)
        findViewById<View>(R.id.mainTabBarCart).setOnClickListener(this)
        findViewById<View>(R.id.mainTabBarAccount).setOnClickListener(this)
        findViewById<View>(R.id.mainTabBarSettings).setOnClickListener(this)

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.main_tabbar, this)

        findViewById<View>(R.id.mainTabBarHome).setOnClickListener(this)
        findViewById<View>(R.id.mainTabBarCart).setOnClickListener(this)
        findViewById<View>(R.id.mainTabBarAccount).setOnClickListener(this)
        findViewById<View>(R.id.mainTabBarSettings).setOnClickListener(this)

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.main_tabbar, this)

        findViewById<View>(R.id.mainTabBarHome).setOnClickListener(this)
        findViewById<View>(R.id.mainTabBarCart).setOnClickListener(this)
        findViewById<View>(R.id.mainTabBarAccount).setOnClickListener(this)
        findViewById<View>(R.id.mainTabBarSettings).setOnClickListener(this)

    }

    /**
     * The four-argument FrameLayout super constructor exists only from API level 21 on.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        View.inflate(context, R.layout.main_tabbar, this)

        findViewById<View>(R.id.mainTabBarHome).setOnClickListener(this)
        findViewById<View>(R.id.mainTabBarCart).setOnClickListener(this)
        findViewById<View>(R.id.mainTabBarAccount).setOnClickListener(this)
        findViewById<View>(R.id.mainTabBarSettings).setOnClickListener(this)

    }

    /**
     * Every entry is set on each call, so exactly one entry ends up selected whatever the previous
     * state was.
     */
    fun select(item: Item) {
        selectedItem = item

        // Root lookups assume the id exists and would throw if the layout lacked it. Icon and text
        // lookups use safe calls, so an entry without them is skipped.
        findViewById<View>(R.id.mainTabBarHome).isSelected = item == Item.HOME
        findViewById<ImageView>(R.id.mainTabBarHomeIcon)?.isSelected = item == Item.HOME
        findViewById<TextView>(R.id.mainTabBarHomeText)?.isSelected = item == Item.HOME

        findViewById<View>(R.id.mainTabBarCart).isSelected = item == Item.CART
        findViewById<ImageView>(R.id.mainTabBarCartIcon)?.isSelected = item == Item.CART
        findViewById<TextView>(R.id.mainTabBarCartText)?.isSelected = item == Item.CART

        findViewById<View>(R.id.mainTabBarAccount).isSelected = item == Item.ACCOUNT
        findViewById<ImageView>(R.id.mainTabBarAccountIcon)?.isSelected = item == Item.ACCOUNT
        findViewById<TextView>(R.id.mainTabBarAccountText)?.isSelected = item == Item.ACCOUNT

        findViewById<View>(R.id.mainTabBarSettings).isSelected = item == Item.SETTINGS
        findViewById<ImageView>(R.id.mainTabBarSettingsIcon)?.isSelected = item == Item.SETTINGS
        findViewById<TextView>(R.id.mainTabBarSettingsText)?.isSelected = item == Item.SETTINGS

        // Runs after the views are updated, so the listener sees the new selection. It runs even
        // when the item was already selected.
        onItemClickListener?.onItemClicked(item)
    }

    /**
     * Compares the clicked view by reference against each entry's root, looked up again on every
     * click; a click on any other view does nothing.
     */
    override fun onClick(v: View?) {
        if (v == findViewById<View>(R.id.mainTabBarHome)) {
            select(Item.HOME)
        } else if (v == findViewById<View>(R.id.mainTabBarCart)) {
            select(Item.CART)
        } else if (v == findViewById<View>(R.id.mainTabBarAccount)) {
            select(Item.ACCOUNT)
        } else if (v == findViewById<View>(R.id.mainTabBarSettings)) {
            select(Item.SETTINGS)
        }
    }

}

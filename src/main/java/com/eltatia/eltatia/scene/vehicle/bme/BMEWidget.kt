/*
 * Custom FrameLayout that inflates bme_view into itself and sets the brand button to COMPLETABLE,
 * giving the same setup from every constructor path.
 */
package com.eltatia.eltatia.scene.vehicle.bme

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.eltatia.eltatia.R

class BMEWidget : FrameLayout {

    /**
     * Delegates with a null attribute set, so widgets created in code get the same inflation.
     */
    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.bme_view, this)
        // Must come after inflate, because the button only exists once the layout is attached to
        // this view.
        findViewById<BMEButton>(R.id.bmeBrandButton).state = BMEButton.State.COMPLETABLE
    }
    /**
     * This constructor and the next call super directly rather than delegating, so they repeat the
     * setup.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.bme_view, this)
        findViewById<BMEButton>(R.id.bmeBrandButton).state = BMEButton.State.COMPLETABLE
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        inflate(context, R.layout.bme_view, this)
        findViewById<BMEButton>(R.id.bmeBrandButton).state = BMEButton.State.COMPLETABLE
    }

}

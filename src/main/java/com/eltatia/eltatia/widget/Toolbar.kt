/*
 * A FrameLayout that inflates a toolbar layout into itself and exposes its parts as properties.
 * Each setter writes straight into the bound views: drawables show or hide the side buttons,
 * callbacks attach or remove delayed click listeners, and text goes to the title and the edit
 * field. When XML attributes are given, the constructors read title, icons and tints through these
 * same setters. isLightMode recolours the background, title and both button tints at once,
 * replacing any tint read from XML.
 */
package com.eltatia.eltatia.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ToolbarBinding
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.show
import fr.melteren.toolkit.extension.view.string

class Toolbar : FrameLayout {

    /**
     * Initialized after the super constructor returns but before any constructor body, so init()
     * can already use the views; inflating with attachToRoot true adds the layout as this view's
     * child.
     */
    var binding: ToolbarBinding = ToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    var leftButton: Drawable? = null
        set(value) {
            field = value
            // A null drawable hides the button with beGone instead of clearing its image, so it
            // takes no space in the layout.
            if (value != null) {
                binding.toolbarLeftButton.setImageDrawable(value)
                binding.toolbarLeftButton.show()
            } else {
                binding.toolbarLeftButton.beGone()
            }
        }

    var loyaltyClicked: (() -> Unit)? = null
        set(value) {
            field = value
            if (value != null) {
                // The listener reads the property when the click happens, so replacing the
                // callback later changes what runs without re-registering.
                binding.loyaltyBalanceCardView.setOnClickDelayListener { loyaltyClicked?.invoke() }
            } else {
                binding.loyaltyBalanceCardView.setOnClickListener(null)
            }
        }


    var onLeftButtonClicked: (() -> Unit)? = null
        set(value) {
            field = value
            if (value != null) {
                // Unlike loyaltyClicked, this lambda captures the value passed to this setter, so
                // the listener is registered again on every assignment.
                binding.toolbarLeftButton.setOnClickDelayListener { value() }
            } else {
                binding.toolbarLeftButton.setOnClickListener(null)
            }
        }

    var rightButton: Drawable? = null
        set(value) {
            field = value
            if (value != null) {
                binding.toolbarRightButton.setImageDrawable(value)
                binding.toolbarRightButton.show()
            } else {
                binding.toolbarRightButton.beGone()
            }
        }

    var onRightButtonClicked: (() -> Unit)? = null
        set(value) {
            field = value
            if (value != null) {
                binding.toolbarRightButton.setOnClickDelayListener { value() }
            } else {
                binding.toolbarRightButton.setOnClickListener(null)
            }
        }

    var title: String = ""
        set(value) {
            field = value
            binding.toolbarTitle.text = value
        }

    /**
     * Has no backing field: both accessors go straight to the edit view, so the value is always
     * the view's current text.
     */
    var edit: String
        get() {
            return binding.toolbarEdit.string()
        }
        set(value) {
            binding.toolbarEdit.setText(value)
        }


    var editHint: String
        get() {
            return binding.toolbarEdit.hint.toString()
        }
        set(value) {
            binding.toolbarEdit.hint = value
        }

    /**
     * The default false is never pushed through this setter, so the dark colours only apply once
     * the property is assigned; until then the layout's own colours stay.
     */
    var isLightMode: Boolean = false
        set(value) {
            if(value) {
                binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                binding.toolbarTitle.setTextColor(ContextCompat.getColor(context, R.color.thunder))
                // These tints replace any leftButtonTint or rightButtonTint read from XML in
                // init().
                setLeftButtonTint(ContextCompat.getColor(context, R.color.black))
                setRightButtonTint(ContextCompat.getColor(context, R.color.black))
            } else {
                binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.thunder))
                binding.toolbarTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
                setLeftButtonTint(ContextCompat.getColor(context, R.color.white))
                setRightButtonTint(ContextCompat.getColor(context, R.color.white))
            }
            field = value
        }

    /**
     * As with isLightMode, the card keeps its layout visibility until this is first assigned.
     */
    var isLoyaltyBalanceVisible: Boolean = false
        set(value) {
            if(value){
                binding.loyaltyBalanceCardView.show()
            } else {
                binding.loyaltyBalanceCardView.beGone()
            }
            field = value
        }
    /**
     * Passes null attrs, so init() reads nothing and the buttons keep their layout visibility
     * rather than being hidden.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs, defStyleAttr, defStyleRes)
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Toolbar, defStyleAttr, defStyleRes)
            // A missing title attribute keeps the current empty title instead of assigning null.
            title = typedArray.getString(R.styleable.Toolbar_title) ?: title
            // getDrawable gives null when the attribute is absent, so a toolbar declared in XML
            // without icons hides both buttons.
            leftButton = typedArray.getDrawable(R.styleable.Toolbar_leftButton)
            rightButton = typedArray.getDrawable(R.styleable.Toolbar_rightButton)
            // Tint is only applied when set, leaving the drawable's own colours otherwise; the
            // white default is only used if the value cannot be read as a colour.
            if (typedArray.hasValue(R.styleable.Toolbar_leftButtonTint)) {
                setLeftButtonTint(typedArray.getColor(R.styleable.Toolbar_leftButtonTint, ContextCompat.getColor(context, R.color.white)))
            }
            if (typedArray.hasValue(R.styleable.Toolbar_rightButtonTint)) {
                setRightButtonTint(typedArray.getColor(R.styleable.Toolbar_rightButtonTint, ContextCompat.getColor(context, R.color.white)))
            }
            // Must come after every read, since the TypedArray cannot be used once recycled.
            typedArray.recycle()
        }
    }

    private fun setLeftButtonTint(tint: Int) {
        // ColorStateList.valueOf gives one colour for every state, so pressed or disabled buttons
        // are tinted the same.
        ImageViewCompat.setImageTintList(binding.toolbarLeftButton, ColorStateList.valueOf(tint))
    }

    private fun setRightButtonTint(tint: Int) {
        ImageViewCompat.setImageTintList(binding.toolbarRightButton, ColorStateList.valueOf(tint))
    }

}

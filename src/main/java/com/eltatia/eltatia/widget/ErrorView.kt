/*
 * Shows an error panel inflated from ErrorBinding with an image, a title, a subtitle and an action
 * button. Every constructor inflates the binding and then runs init, which assigns the four
 * observable properties when attributes are supplied. Their observers push each value into its
 * view and hide text views whose value is null or blank. With the one-argument constructor no
 * observer runs until a property is assigned, so the views keep their layout defaults.
 */
package com.eltatia.eltatia.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ErrorBinding
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.show
import kotlin.properties.Delegates

class ErrorView : FrameLayout {
    /**
     * Set in each constructor body before init, and the property observers read it, so a property
     * assigned before inflation would throw.
     */
    lateinit var binding: ErrorBinding

    constructor(context: Context) : super(context) {
        binding = ErrorBinding.inflate(LayoutInflater.from(getContext()), this, true)
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs) {
        binding = ErrorBinding.inflate(LayoutInflater.from(getContext()), this, true)
        init(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        binding = ErrorBinding.inflate(LayoutInflater.from(getContext()), this, true)
        init(attrs, defStyleAttr)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        binding = ErrorBinding.inflate(LayoutInflater.from(getContext()), this, true)
        init(attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Observers fire only on assignment, not for the initial null. For example, a value of "  " is
     * written to the view but hides it, because it is blank.
     */
    var title: String? by Delegates.observable(null) { property, oldValue, newValue ->
        binding.errorTitle.text = newValue

        if (!newValue.isNullOrBlank()) binding.errorTitle.show() else binding.errorTitle.beGone()
    }

    var subtitle: String? by Delegates.observable(null) { property, oldValue, newValue ->
        binding.errorSubtitle.text = newValue

        if (!newValue.isNullOrBlank()) binding.errorSubtitle.show() else binding.errorSubtitle.beGone()
    }

    var button: String? by Delegates.observable(null) { property, oldValue, newValue ->
        binding.errorButton.text = newValue

        if (!newValue.isNullOrBlank()) binding.errorButton.show() else binding.errorButton.beGone()
    }

    /**
     * Unlike the text properties, the image is never hidden: null falls back to the no-network
     * illustration, so a missing icon attribute still shows that picture.
     */
    var icon: Drawable? by Delegates.observable(null) { property, oldValue, newValue ->

        if (newValue != null) {
            binding.errorImage.setImageDrawable(newValue)
            binding.errorImage.show()
        } else {
            binding.errorImage.setImageResource(R.drawable.ic_illu_no_network)
            binding.errorImage.show()
        }
    }

    /**
     * The defaults let each constructor pass only what it has. obtainStyledAttributes uses
     * defStyleAttr and defStyleRes for values the XML leaves out, and absent entries come back
     * null, which the observers turn into hidden text views and the fallback image.
     */
    private fun init(
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0,
    ) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ErrorView, defStyleAttr, defStyleRes)

            title = typedArray.getString(R.styleable.ErrorView_title)
            subtitle = typedArray.getString(R.styleable.ErrorView_subtitle)
            button = typedArray.getString(R.styleable.ErrorView_button)
            icon = typedArray.getDrawable(R.styleable.ErrorView_icon)

            typedArray.recycle()
        }
    }

    /**
     * Only wires the callback through the toolkit's click-delay listener; the button is still
     * visible only when its text is non-blank.
     */
    fun setOnErrorButtonClickListener(onErrorButtonClicked: () -> Unit) {
        binding.errorButton.setOnClickDelayListener { onErrorButtonClicked() }
    }
}

/*
 * Search bar view that inflates its layout, reads a hint and a right-button drawable from XML
 * attributes, and switches between two constraint sets: one with the icon centred and no text
 * field, one with the icon at the start and the field shown. Typing stores the text in query,
 * reports it through onQueryChanged and switches between showing the hint and showing the clear
 * button. openSearchBar applies the open layout once, optionally with a bounds transition and an
 * icon spin. Keyboard opening and closing are passed to a supplied manager for the edit field.
 */
package com.eltatia.eltatia.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.eltatia.business.manager.IKeyboardManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.HomeSearchBarBinding
import fr.melteren.toolkit.extension.animation.setListener
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.show
import fr.melteren.toolkit.extension.view.watch

class HomeSearchBar : FrameLayout, View.OnClickListener {

    lateinit var binding: HomeSearchBarBinding

    /**
     * Writes straight to binding, so it can only be set after init has inflated the layout.
     */
    var homeSearchBarEditBgDrawable: Drawable? = null
        set(value) {
            field = value
            binding.homeSearchBarEditBackground.background = field
        }

    var isOpen = false
        private set

    var hint: String = ""
        set(value) {
            field = value
            binding.homeSearchBarHint.text = field
        }

    private var _rightButton: Drawable? = null
    /**
     * A null drawable hides the button with beGone. A non-null one sets the image and shows the
     * button. Only init calls this, with the rightButton attribute.
     */
    private fun setRightButton(value: Drawable?) {
        _rightButton = value
        if (_rightButton != null) {
            binding.homeSearchBarRightButton.setImageDrawable(_rightButton)
            binding.homeSearchBarRightButton.show()
        } else {
            binding.homeSearchBarRightButton.beGone()
        }
    }

    /**
     * Assigning null removes the click listener, so a previously set callback stops firing.
     */
    var onRightButtonClicked: (() -> Unit)? = null
        set(value) {
            field = value
            value?.let { listener ->
                binding.homeSearchBarRightButton.setOnClickDelayListener {
                    listener()
                }
            } ?: kotlin.run {
                binding.homeSearchBarRightButton.setOnClickListener(null)
            }
        }

    /**
     * Both sets are copied from the inflated container in init. They differ only in the icon's
     * horizontal bias (0.5 centred, 0 start) and the edit field's visibility.
     */
    private val closedSearchBarSet = ConstraintSet()
    private val openedSearchBarSet = ConstraintSet()

    var onQueryChanged: ((String) -> Unit)? = null
    /**
     * Mirrors the edit field's text and is read by updateQuery.
     */
    private var query: String = ""
    var onGoClicked: (() -> Unit)? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    private fun init(
        attrs: AttributeSet?,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        binding = HomeSearchBarBinding.inflate(LayoutInflater.from(context), this, true)

        attrs?.let {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.HomeSearchBar,
                defStyleAttr,
                defStyleRes
            )

            // If the attribute is missing, the empty default stays.
            hint = a.getString(R.styleable.HomeSearchBar_hint) ?: hint
            setRightButton(a.getDrawable(R.styleable.HomeSearchBar_rightButton))

            a.recycle()
        }

        closedSearchBarSet.apply {
            // clone copies the constraints the XML layout gave the container, so each set starts
            // from the same base.
            clone(binding.homeSearchBarContainer)
            setHorizontalBias(binding.homeSearchBarIcon.id, 0.5f)
            setVisibility(binding.homeSearchBarEdit.id, View.GONE)
        }

        openedSearchBarSet.apply {
            clone(binding.homeSearchBarContainer)
            setHorizontalBias(binding.homeSearchBarIcon.id, 0f)
            setVisibility(binding.homeSearchBarEdit.id, View.VISIBLE)
        }

        binding.homeSearchBarEdit.watch {
            query = binding.homeSearchBarEdit.text.toString()
            onQueryChanged?.invoke(query)
            updateQuery()
        }

        binding.homeSearchBarEdit.setOnEditorActionListener { _, actionId, _ ->
            var consumed = false
            onGoClicked?.let {
                it.invoke()
                // onGoClicked runs for any editor action. The event counts as consumed only when
                // the masked action is IME_ACTION_GO. For example, a search action runs the
                // callback but returns false, so default handling continues.
                consumed = actionId and EditorInfo.IME_MASK_ACTION == EditorInfo.IME_ACTION_GO
            }
            consumed
        }

        binding.homeSearchBarClear.setOnClickListener(this)
    }

    /**
     * Only the clear button is registered with this listener.
     */
    override fun onClick(v: View?) {
        if (v == binding.homeSearchBarClear) {
            clearQuery()
        }
    }

    private fun updateQuery() {
        // Typing "a" hides the hint and shows the clear button. Emptying the field does the
        // reverse.
        if (query.isNotEmpty()) {
            binding.homeSearchBarHint.beGone()
            binding.homeSearchBarClear.show()
        } else {
            binding.homeSearchBarHint.show()
            binding.homeSearchBarClear.beGone()
        }
    }

    private fun setQuery(query: String) {
        this.query = query
        binding.homeSearchBarEdit.setText(query)
    }

    fun clearQuery() {
        setQuery("")
    }

    fun openSearchBar(withAnimation: Boolean, onEnd: (() -> Unit)? = null) {
        // Once open, later calls do nothing, and their onEnd is never invoked.
        if (!isOpen) {
            isOpen = true
            if (withAnimation) {
                val transition = ChangeBounds().apply {
                    duration =
                        resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
                }
                // The transition must begin before applyTo so that the constraint change is
                // captured and animated.
                TransitionManager.beginDelayedTransition(this, transition)
                openedSearchBarSet.applyTo(binding.homeSearchBarContainer)

                // Spins the icon one full turn over the same duration. onEnd fires when this
                // rotation ends.
                binding.homeSearchBarIcon.animate().rotation(-360f).setDuration(transition.duration)
                    .setListener(onEnd = { onEnd?.invoke() }).start()
            } else {
                openedSearchBarSet.applyTo(binding.homeSearchBarContainer)
                // Without animation, onEnd runs immediately, before this method returns.
                onEnd?.invoke()
            }
        }
    }

    fun openKeyBoard(keyboardManager: IKeyboardManager) {
        keyboardManager.open(binding.homeSearchBarEdit)
    }

    fun closeKeyboard(keyboardManager: IKeyboardManager) {
        keyboardManager.close(binding.homeSearchBarEdit)
    }
}

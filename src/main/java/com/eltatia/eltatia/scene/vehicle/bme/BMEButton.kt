/*
 * A compound view that inflates its own layout and shows one selection step as a disabled,
 * completable or completed row. Setting state re-runs update. Update switches the enabled flag,
 * background, hint color and chevron tint. It also chooses which of the hint, value, check mark
 * and chevron are visible. The hint and value setters only push text into their labels. The
 * binding must exist before any setter or update runs, so the init block inflates first, draws the
 * default DISABLE state, and only then reads the hint from XML attributes.
 */
package com.eltatia.eltatia.scene.vehicle.bme

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.BmeButtonBinding
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show

class BMEButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * DISABLE is the starting value, and COMPLETE is the only state that shows the value label and
     * check mark in place of the hint.
     */
    enum class State { DISABLE, COMPLETABLE, COMPLETE }

    var binding: BmeButtonBinding
    var state: State = State.DISABLE
        set(value) {
            // Assigning the same state does nothing, so update runs only on a real change; this is
            // why the init block must call update itself for the default DISABLE.
            if (field == value) return
            field = value
            update()
        }
    var hint: String = ""
        set(value) {
            field = value
            binding.bmeHint.text = value
        }
    /**
     * The text is stored even while the label is hidden, so it appears as soon as the state
     * becomes COMPLETE.
     */
    var value: String = ""
        set(value) {
            field = value
            binding.bmeValue.text = value
        }

    init {
        val layoutInflater = LayoutInflater.from(context)
        // With attachToParent true, the inflated layout is added as this FrameLayout's child.
        binding = BmeButtonBinding.inflate(layoutInflater, this, true)
        update()

        // Runs after inflation because the hint setter writes into binding.bmeHint.
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        attrs?.let { values ->
            val style = getContext().obtainStyledAttributes(values, R.styleable.BMEButton)
            // A missing value keeps the current hint rather than clearing it.
            hint = style.getString(R.styleable.BMEButton_bmeHint) ?: hint
            style.recycle()
        }
    }

    private fun update() {
        with(binding) {
            when (state) {
                State.DISABLE -> {
                    isEnabled = false
                    setBackgroundResource(R.drawable.bme_background_disable)
                    bmeHint.setTextColor(ContextCompat.getColor(context, R.color.thunder))

                    bmeHint.show()
                    bmeCheck.beGone()
                    bmeValue.beGone()
                    bmeChevron.beGone()
                }
                State.COMPLETABLE -> {
                    isEnabled = true
                    setBackgroundResource(R.drawable.bme_background_enable)
                    bmeHint.setTextColor(ContextCompat.getColor(context, R.color.mountainMist))

                    bmeHint.show()
                    bmeCheck.beGone()
                    bmeValue.beGone()
                    bmeChevron.apply {
                        // mutate gives this chevron its own drawable state, so the color filter
                        // does not tint other views built from the same drawable resource.
                        drawable.mutate().apply {
                            colorFilter = BlendModeColorFilterCompat
                                .createBlendModeColorFilterCompat(
                                    ContextCompat.getColor(context, R.color.mountainMist),
                                    BlendModeCompat.SRC_IN
                                )
                        }.also {
                            setImageDrawable(it)
                        }
                        show()
                    }
                }
                // No hint color is set here because the hint is hidden; the chevron is tinted
                // cinnabar instead of mountainMist to mark the step as done.
                State.COMPLETE -> {
                    isEnabled = true
                    setBackgroundResource(R.drawable.bme_background_enable)

                    bmeHint.beGone()
                    bmeCheck.show()
                    bmeValue.show()
                    bmeChevron.apply {
                        drawable.mutate().apply {
                            colorFilter = BlendModeColorFilterCompat
                                .createBlendModeColorFilterCompat(
                                    ContextCompat.getColor(context, R.color.cinnabar),
                                    BlendModeCompat.SRC_IN
                                )
                        }.also {
                            setImageDrawable(it)
                        }
                        show()
                    }
                }
            }
        }
    }
}

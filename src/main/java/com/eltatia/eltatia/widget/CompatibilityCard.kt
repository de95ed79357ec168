/*
 * Renders a card whose colours, left strip, icon, arrow, action button and description text follow
 * one of four compatibility states. Assigning compatibility runs checkCompatibility, which picks a
 * state routine that restyles the inflated binding and then writes compatibilityDescription; that
 * setter styles the delimited text into the description view. Every constructor must inflate the
 * binding before any setter runs, because both setters touch the lateinit binding. A null
 * compatibility gets the same styling as INFORMATION_HEADER_COMPATIBILITY, which is what the card
 * shows when it is built without attributes.
 */
package com.eltatia.eltatia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.IncludeCompatibilityBinding
import fr.melteren.toolkit.extension.string.applyStyleBetweenDelimiters
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show
import fr.melteren.toolkit.utils.string.DynamicString

class CompatibilityCard : MaterialCardView {

    /**
     * Setting this replaces the current state's text, so assign it after compatibility, because
     * assigning compatibility again overwrites it. The initializer stores the empty string without
     * calling the setter, so nothing touches the binding before inflation.
     */
    var compatibilityDescription: String = ""
        set(value) {
            field = value
            binding.compatibilityDescription.text =
                value.applyStyleBetweenDelimiters(context, R.style.TextStyleTinyBold)
        }

    /**
     * Null is accepted and is styled like INFORMATION_HEADER_COMPATIBILITY by the else branch of
     * checkCompatibility.
     */
    var compatibility: Compatibility? = null
        set(value) {
            field = value
            checkCompatibility()
        }

    /**
     * Assigned in each constructor body, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: IncludeCompatibilityBinding

    /**
     * Delegates with null attributes, so init skips the styled attributes and the card keeps the
     * header styling that a null state gets.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflation must come first because the next two lines run code that writes to binding
        // views.
        binding = IncludeCompatibilityBinding.inflate(LayoutInflater.from(getContext()), this, true)
        compatibilityDescription = ""
        // compatibility is still null here, so this applies the header styling and its
        // description, replacing the empty text set just before.
        checkCompatibility()
        init(attrs)
    }

    /**
     * Follows the same sequence as the two-argument constructor, and defStyleAttr reaches only the
     * superclass because init reads the attributes without it.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = IncludeCompatibilityBinding.inflate(LayoutInflater.from(getContext()), this, true)
        compatibilityDescription = ""
        checkCompatibility()
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CompatibilityCard)
            // Keep the current description when the attribute is not set
            compatibilityDescription = typedArray.getString(R.styleable.CompatibilityCard_compatibilityDescription) ?: compatibilityDescription
            // The compatibility attribute is read as an enum ordinal, defaulting to 0 (COMPATIBLE) when
            // unset; reordering the enum changes what XML values mean. This also runs after the
            // description is read, so the state text replaces any XML description.
            compatibility = Compatibility.values()[typedArray.getInt(R.styleable.CompatibilityCard_compatibility, 0)]
            // Worked case: a compatibility attribute of 1 indexes values()[1], which is
            // INCOMPATIBLE, so setIncompatible runs before the array is recycled. Only values 0 to
            // 3 index an entry.
            typedArray.recycle()
        }
    }

    /**
     * Red state, and the only one that shows the button leading to compatible products; the arrow
     * is hidden and the incompatible string goes through the styling setter.
     */
    private fun setIncompatible() {
        binding.productCompatibleVehicleContainer.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.paleRed
            )
        )
        binding.leftRoundedRedCL.background =
            ContextCompat.getDrawable(
                context,
                R.drawable.background_left_rounded_red
            )
        binding.arrowDown.beGone()
        binding.seeAllCompatibleProductsButton.show()
        binding.warningIcon.setImageResource(
            R.drawable.ic_icon_warning
        )
        compatibilityDescription = resources.getString(
            R.string.homeProductIncompatibleWithSelectedVehicle
        )
    }

    /**
     * Green state with the certified icon, with both the arrow and the button hidden.
     */
    private fun setCompatible() {
        binding.productCompatibleVehicleContainer.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.paleGreen
            )
        )
        binding.leftRoundedRedCL.background =
            ContextCompat.getDrawable(
                context,
                R.drawable.background_left_rounded_green
            )

        binding.arrowDown.beGone()
        binding.warningIcon.setImageResource(
            R.drawable.ic_icon_certified
        )
        binding.seeAllCompatibleProductsButton.beGone()
        compatibilityDescription = resources.getString(
            R.string.homeProductCompatibleWithSelectedVehicle
        )
    }

    /**
     * Yellow informational state with the registration-date icon and a hidden arrow; its vehicle
     * spec header text is resolved through DynamicString against this context.
     */
    private fun setInformationCompatibility() {
        binding.productCompatibleVehicleContainer.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.alertWarningLight
            )
        )
        binding.leftRoundedRedCL.background =
            ContextCompat.getDrawable(
                context,
                R.drawable.background_left_rounded_yellow
            )
        binding.warningIcon.setImageResource(
            R.drawable.icon_registration_date_alert
        )
        binding.arrowDown.beGone()

        binding.seeAllCompatibleProductsButton.beGone()
        compatibilityDescription =
            DynamicString.StringResource(R.string.homeProductVehicleSpecHeader).asString(context)
    }

    /**
     * Yellow header state that differs from setInformationCompatibility only in showing the arrow
     * and in its text resource.
     */
    private fun setInformationHeaderCompatibility() {
        binding.productCompatibleVehicleContainer.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.alertWarningLight
            )
        )
        binding.leftRoundedRedCL.background =
            ContextCompat.getDrawable(
                context, R.drawable.background_left_rounded_yellow
            )

        binding.arrowDown.show()

        binding.seeAllCompatibleProductsButton.beGone()
        binding.warningIcon.setImageResource(
            R.drawable.icon_registration_date_alert
        )

        compatibilityDescription =
            DynamicString.StringResource(R.string.homeProductCompatibilityVehicle).asString(context)
    }

    /**
     * Each routine sets the container colour, strip, arrow, button, icon and description, so
     * switching states never leaves parts of the previous state behind.
     */
    private fun checkCompatibility() {
        when (compatibility) {
            Compatibility.INCOMPATIBLE -> setIncompatible()
            Compatibility.COMPATIBLE -> setCompatible()
            Compatibility.INFORMATION_COMPATIBILITY -> setInformationCompatibility()
            else -> setInformationHeaderCompatibility()
        }
    }

    /**
     * Declaration order is the XML contract, because init maps attribute values 0 to 3 onto these
     * entries by ordinal.
     */
    enum class Compatibility {
        COMPATIBLE,
        INCOMPATIBLE,
        INFORMATION_HEADER_COMPATIBILITY,
        INFORMATION_COMPATIBILITY;
    }
}

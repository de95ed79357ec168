/*
 * Shows a product's price block and lets callers fill, show or hide each part of it one at a time.
 * Most setters send their text through setOrHide, so a null or blank value clears a label and
 * hides it, and a non-blank value shows it. DynamicString values are first resolved against the
 * view's context by text(). Two setters depend on others. setPricePerCapacity and setFromPrice
 * write the same text view. setDisplayFromPrice rewrites whatever setPrice last put there, so it
 * has to run after setPrice.
 */
package com.eltatia.eltatia.widget.specific

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.PriceLabelsViewBinding
import com.eltatia.shared.model.payment.MultiPayment
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show
import fr.melteren.toolkit.utils.string.DynamicString

/**
 * Price block of a product (price, instead-of price, labels); filled by ProductPriceBlock. A null
 * or blank text hides its label.
 */
class PriceLabelsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this FrameLayout during construction, so every setter can use it at
     * once; it is public, so callers can reach the inner views too.
     */
    val binding: PriceLabelsViewBinding = PriceLabelsViewBinding.inflate(LayoutInflater.from(context), this, true)

    var onIconInfoClicked: (() -> Unit)? = null

    init {
        // The callback is read at tap time, so assigning onIconInfoClicked after construction
        // still takes effect; while it is null, a tap on the default price does nothing.
        binding.defaultPriceTextview.setOnClickListener { onIconInfoClicked?.invoke() }
    }

    /**
     * The text is set even when it is blank, so a hidden label keeps that blank value, and
     * showDefaultPrice relies on this to decide whether to show it again.
     */
    private fun TextView.setOrHide(value: String?) {
        text = value
        if (value.isNullOrBlank()) beGone() else show()
    }

    /**
     * A null or blank DynamicString becomes null without being resolved, and setOrHide then hides
     * the label.
     */
    private fun DynamicString?.text(): String? = this?.takeIf { it.isNotBlank() }?.asString(context)

    fun setUnavailablePrice(isUnavailable: Boolean) {
        if (isUnavailable) {
            binding.unavailableTextview.show()
            binding.containerBlocPrice.beGone()
        } else {
            binding.unavailableTextview.beGone()
            binding.containerBlocPrice.show()
        }
    }

    fun setDisplayWithoutVatPrice(display: Boolean) {
        if (display) binding.withoutVatTextView.show() else binding.withoutVatTextView.beGone()
    }

    fun setPrice(price: String?) = binding.priceTextview.setOrHide(price)

    fun setSpecificPrice(price: String?) = binding.specificPriceTextView.setOrHide(price)

    fun setDefaultPrice(text: String?) = binding.defaultPriceTextview.setOrHide(text)

    fun showDefaultPrice() {
        // This only ever shows the label; if its text is blank, the label stays as setDefaultPrice
        // left it.
        if (!binding.defaultPriceTextview.text.isNullOrBlank()) binding.defaultPriceTextview.show()
    }

    fun setIconInfo(display: Boolean) {
        // The third argument is the end (right) slot of the label; passing 0 there removes the
        // info icon, and the other slots are always left empty.
        binding.defaultPriceTextview.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, if (display) R.drawable.info else 0, 0
        )
    }

    fun setDisplayEcoContributionIncluded(display: Boolean) {
        if (display) binding.ecoContributionIncludedText.show() else binding.ecoContributionIncludedText.beGone()
    }

    fun setDepositPrice(price: DynamicString?) = binding.depositPriceTextView.setOrHide(price.text())

    fun setPricePerCapacity(price: DynamicString?) = binding.fromPriceTextView.setOrHide(price.text())

    /**
     * Writes the same view as setFromPrice, so whichever of these runs last decides the text.
     */
    fun setPricePerCapacity(price: String?) = binding.fromPriceTextView.setOrHide(price)

    fun setFromPrice(text: String?) = binding.fromPriceTextView.setOrHide(text)

    fun getFromPrice(): String? = binding.fromPriceTextView.text?.toString()

    /**
     * Puts the "from" word in front of the price set by setPrice, or takes it away.
     */
    fun setDisplayFromPrice(display: Boolean) {
        val from = context.getString(R.string.productPriceFrom)
        // The prefix is removed first so the call can be repeated: with "from" as the word and "12
        // €" as the text, display=true twice still gives "from 12 €", and display=false gives back
        // "12 €".
        val price = binding.priceTextview.text.toString().removePrefix("$from ")
        binding.priceTextview.text = if (display) "$from $price" else price
    }

    fun setPriceMultiPayment(text: DynamicString?) = setPriceMultiPayment(text.text())

    fun setPriceMultiPayment(text: String?) {
        binding.priceMultiPaymentTextView.setOrHide(text)
        // The whole multi-payment container is hidden along with its text, so the logo never shows
        // on its own.
        if (text.isNullOrBlank()) binding.containerMultiPayment.beGone() else binding.containerMultiPayment.show()
    }

    fun setLogoMultiPayment(brand: MultiPayment.Brand?) {
        binding.priceMultiPaymentImageView.setImageResource(
            when (brand) {
                MultiPayment.Brand.KLARNA -> R.drawable.ic_klarna
                MultiPayment.Brand.ALMA -> R.drawable.ic_alma
                // A null brand passes resource id 0, so no brand logo is set. The when is used as
                // an expression without else, so a new Brand constant won't compile until it is
                // mapped here.
                null -> 0
            }
        )
    }

    fun setMarginPublicPricePercentage(percentage: DynamicString?) =
        binding.savingPercentageTextView.setOrHide(percentage.text())

    fun setRecommendedPublicPrice(price: DynamicString?) =
        binding.recommendedPublicPriceTextView.setOrHide(price.text())

    fun setAlignRight(alignRight: Boolean) {
        binding.containerBlocPrice.gravity = if (alignRight) Gravity.END else Gravity.START
    }
}

/*
 * Shows a loyalty balance on an inflated card and restyles the card depending on whether that
 * balance can be spent. Setting balanceAvailablePair routes its String to one of two private
 * stylers, chosen by its Boolean, and each styler writes the text and sets the card background and
 * text colours. The binding is inflated in the constructors that take attributes, so it exists
 * before the property can be set.
 */
package com.eltatia.eltatia.widget.loyalty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.CardViewLoyaltyBalanceBinding

class LoyaltyBalanceCardView : ConstraintLayout {
    lateinit var binding: CardViewLoyaltyBalanceBinding

    /**
     * Balance text paired with whether that balance can be spent; updates the card style on set
     */
    var balanceAvailablePair: Pair<String, Boolean>? = null
        set(value) {
            // A null value changes nothing on screen but is still stored, so the card keeps its
            // last text and colours; for example, ("120", false) goes to setBalanceNonAvailable.
            value?.run {
                if(second) {
                    setBalanceAvailable(first)
                } else {
                    setBalanceNonAvailable(first)
                }
            }
            field = value
        }

    /**
     * Delegates to the two-argument constructor so the layout is inflated only there.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = CardViewLoyaltyBalanceBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = CardViewLoyaltyBalanceBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setBalanceNonAvailable(balance: String){
        binding.loyaltyBalanceCardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.mouse))
        binding.balanceText.setTextColor(ContextCompat.getColor(context, R.color.mountainMist))
        binding.balanceText.text = balance
    }

    private fun setBalanceAvailable(balance: String){
        binding.loyaltyBalanceCardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.thunder))
        binding.balanceText.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.balanceText.text = balance
    }
}

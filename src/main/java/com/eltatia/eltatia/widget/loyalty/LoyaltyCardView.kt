/*
 * Card that inflates its loyalty layout and fills the bottom text from a string resource when
 * built. @AndroidEntryPoint makes it extend the Hilt-generated base class, which the constructors
 * call through.
 */
package com.eltatia.eltatia.widget.loyalty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.extension.context.getStringWithArgs
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.CardViewLoyaltyBinding

@AndroidEntryPoint
class LoyaltyCardView : Hilt_LoyaltyCardView {
    lateinit var binding: CardViewLoyaltyBinding

    constructor(context: Context) : this(context, null) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = CardViewLoyaltyBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = CardViewLoyaltyBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    /**
     * Reads binding, so it must run after inflation, which happens before every call here.
     */
    fun init() {
        binding.loyaltyBottomText.text = context.getStringWithArgs(R.string.loyaltyBalanceCardBottomText)
    }
}

/*
 * A FrameLayout holding three text labels, each shown only while its text is non-blank. Every
 * constructor inflates the binding into this view before calling init, which reads two styled
 * attributes into textSpecificPrice and textDepositProduct through their setters.
 * textPublicPricePro can only be set from code.
 */
package com.eltatia.eltatia.widget.specific

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.LegalNoticeLabelsViewBinding
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show

class LegalNoticeView : FrameLayout {

    /**
     * The null initializer goes straight to the backing field without running the setter, so
     * nothing touches binding before a constructor inflates it.
     */
    var textPublicPricePro: String? = null
        set(value) {
            field = value
            binding.textPublicPriceProTextView.text = value
            // Null, empty or whitespace-only text hides the label with beGone, and anything else
            // calls show; for example " " hides it.
            if (value.isNullOrBlank()) binding.textPublicPriceProTextView.beGone() else binding.textPublicPriceProTextView.show()
        }

    var textSpecificPrice: String? = null
        set(value) {
            field = value
            binding.textSpecificPriceTextView.text = value
            if (value.isNullOrBlank()) binding.textSpecificPriceTextView.beGone() else binding.textSpecificPriceTextView.show()
        }

    var textDepositProduct: String? = null
        set(value) {
            field = value
            binding.textDepositProductTextView.text = value
            if (value.isNullOrBlank()) binding.textDepositProductTextView.beGone() else binding.textDepositProductTextView.show()
        }

    /**
     * Reading it, or assigning any text property, before inflation throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LegalNoticeLabelsViewBinding

    constructor(context: Context) : super(context) {
        binding = LegalNoticeLabelsViewBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LegalNoticeLabelsViewBinding.inflate(LayoutInflater.from(context), this, true)
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LegalNoticeLabelsViewBinding.inflate(LayoutInflater.from(context), this, true)
        init(attrs, defStyleAttr)
    }

    private fun init(attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.LegalNoticeView,
                defStyleAttr,
                defStyleRes
            )
            // legalNoticeB feeds textSpecificPrice and legalNoticeA feeds textDepositProduct. An
            // unset attribute yields null, which hides that label.
            textSpecificPrice =
                typedArray.getString(R.styleable.LegalNoticeView_legalNoticeB)
            textDepositProduct =
                typedArray.getString(R.styleable.LegalNoticeView_legalNoticeA)
            typedArray.recycle()
        }
    }
}

/*
 * Binds one text cell of the product comparator. It sizes the cell from the number of compared
 * products, fills the label and the styled body from the item's source, and shows a tooltip icon
 * with a click action only when a tooltip text exists. applyTireStyle then runs on the filled
 * views: tire specs get a square rank badge or a black noise badge, other items get the default
 * look back, and the difference flag overrides color and font last. Both branches of each check
 * set the view state, so a reused holder does not keep the icon or listener of an earlier item.
 */
package com.eltatia.eltatia.scene.main.child.home.comparator.adapter.holder

import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemComparatorTextBinding
import com.eltatia.eltatia.model.ComparatorTextItemSource
import com.eltatia.eltatia.scene.main.child.home.comparator.adapter.item.ComparatorTextItem
import fr.melteren.toolkit.extension.math.toPx
import fr.melteren.toolkit.extension.string.applyStyleBetweenDelimiters
import fr.melteren.toolkit.extension.view.setMarginBottom
import fr.melteren.toolkit.extension.view.setMarginTop
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.utils.string.DynamicString

/**
 * Holder for [ComparatorTextItem].
 *
 * @param binding The layout binding.
 * @param onToolTipClicked Function called when the tooltip is clicked.
 * @param sourceSize The number of product displayed into the comparator.
 */
class ComparatorTextHolder(
    binding: ItemComparatorTextBinding,
    private val onToolTipClicked: (DynamicString, DynamicString) -> Unit,
    private val sourceSize: Int
) : AComparatorHolder<ComparatorTextItem>(binding) {

    /**
     * Binds the title, body and tooltip of the item.
     */
    override fun bind(item: ComparatorTextItem) {
        super.bind(item)

        with(binding as ItemComparatorTextBinding) {
            // The width is computed again on every bind from sourceSize, so cells in a row share
            // the width given for that product count.
            itemComparatorTextContainer.layoutParams = LinearLayout.LayoutParams(
                getItemWidth(sourceSize),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            with(item.source) {
                itemComparatorTextLabel.text = title.asString(context)
                itemComparatorTextBody.text = body.asString(context).applyStyleBetweenDelimiters(context, R.style.TextStyleComparatorBody)

                // The drawable and click listener are set only when a tooltip exists; the else
                // clears the icon and the click listener for recycled holders.
                if (tooltip.isNotBlank()) {
                    // The callback gets the title as well as the tooltip, so the caller can show
                    // both.
                    itemComparatorTextLabel.setOnClickDelayListener { onToolTipClicked(title, tooltip) }
                    itemComparatorTextLabel.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.info, 0
                    )
                } else {
                    itemComparatorTextLabel.setOnClickListener(null)
                    itemComparatorTextLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }

            }

            // Runs after the body text is set, because the noise branch replaces that text with a
            // unit-suffixed version.
            applyTireStyle(item, item.source)
        }
    }

    /**
     * Change TextView style to comparator layout tire rank and color.
     * @param item The [ComparatorTextItem] to get theme color and font.
     * @param source The [ComparatorTextItemSource] to check the product value.
     */
    private fun applyTireStyle(item: ComparatorTextItem, source: ComparatorTextItemSource) {
        with(binding as ItemComparatorTextBinding) {
            // A body of exactly "-" takes the default branch, so a missing value is drawn as plain
            // text rather than as an empty colored square.
            if (item.isTireSpec && source.body.asString(context) != "-") {
                // Width and height both use the same dimension, which makes the badge a square.
                val size : Int = resources.getDimension(R.dimen.marginLargeX).toInt()
                val layoutParams = itemComparatorTextBody.layoutParams
                layoutParams.height = size
                layoutParams.width = size
                itemComparatorTextBody.layoutParams = layoutParams
                itemComparatorTextBody.setPadding(0, 0, 0, 0)

                val marginTopBottom = 8f.toPx(resources.displayMetrics)
                itemComparatorTextBody.setMarginBottom(marginTopBottom)
                itemComparatorTextBody.setMarginTop(marginTopBottom)

                itemComparatorTextBody.typeface = ResourcesCompat.getFont(context, R.font.bold)
                itemComparatorTextBody.setTextColor(Color.WHITE)

                val tireRanks = ('A'..'F').toMutableList()
                // Only the first character is tested here, while the color lookup receives the
                // whole trimmed text: "C" gives tireC, and any longer text such as "C1" falls
                // through to tireF.
                if (tireRanks.contains(source.body.asString(context).trim().first())) {
                itemComparatorTextBody.setBackgroundColor(
                    ContextCompat.getColor(
                    context,
                        item.getTextBackgroundColorRes(source.body.asString(context).trim())
                    )
                )
                } else if (source.title.asString(context).trim() == resources.getString(R.string.itemComparatorTireNoise)){
                    itemComparatorTextBody.setBackgroundColor(ContextCompat.getColor(
                        context,
                        R.color.black
                    ))
                    itemComparatorTextBody.text = source.body.asString(context).trim() + "db"
                }
            } else {
                // Restores the width, height, background, color and font changed by the tire
                // branch, so a recycled view drawn as a badge before shows plain text again.
                val layoutParams = itemComparatorTextBody.layoutParams
                layoutParams.width = 0
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                itemComparatorTextBody.layoutParams = layoutParams
                itemComparatorTextBody.background = null
                itemComparatorTextBody.setTextColor(context.getColor(R.color.thunder))
                itemComparatorTextBody.typeface = ResourcesCompat.getFont(context, R.font.regular)
            }

            // Placed after both branches so the highlight wins over any tire or default color and
            // font, including the white bold badge text.
            if(item.isDifferent) {
                itemComparatorTextBody.setTextColor(ContextCompat.getColor(context, R.color.azul))
                itemComparatorTextBody.typeface = ResourcesCompat.getFont(context, R.font.bold)
            }
        }
    }
}

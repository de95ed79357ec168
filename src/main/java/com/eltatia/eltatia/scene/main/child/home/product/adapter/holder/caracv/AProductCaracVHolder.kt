/*
 * Sizes vehicle-characteristic cells from the screen width and two dimension resources. Subclasses
 * call getItemWidth while binding and apply the result to their container's layout params, so
 * every cell in a row gets a width derived from the same column count.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.caracv

import androidx.viewbinding.ViewBinding
import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.caracv.AProductCaracVItem
import fr.melteren.toolkit.adapter.AViewHolder
import fr.melteren.toolkit.extension.math.toPx

abstract class AProductCaracVHolder<I : AProductCaracVItem>(binding: ViewBinding) : AViewHolder<I>(binding) {
    // Get the size of item used in recycler
    fun getItemWidth(productSize: Int): Int {
        val mWidthLastBanner = resources.getDimension(R.dimen.banner_last_visible_width)
        val mMinCaracVWidth = resources.getDimension(R.dimen.comparator_min_width)
        val mScreenWidth = resources.configuration.screenWidthDp.toPx(resources.displayMetrics)
        val spaceInRecycler = mScreenWidth - mWidthLastBanner - mWidthLastBanner
        val numberOfViewVisibles = (mScreenWidth / mMinCaracVWidth).toInt()

        // With hypothetical values screen 1080px, banner 40px and minimum 300px, three cells fit.
        // One product gives 1000. Two or three give (1080-80)*0.6=600. Four give 270-80=190.
        // Results are truncated by toInt. A count of 0 takes the 0.6 branch, so it never divides
        // by zero.
        return when {
            productSize == 1 -> (mScreenWidth - mWidthLastBanner * 2).toInt()
            numberOfViewVisibles >= productSize -> (spaceInRecycler * 0.6).toInt()
            else -> ((mScreenWidth / productSize) - mWidthLastBanner * 2).toInt()
        }
    }
}

/*
 * Feeds a RecyclerView-based pager with one page per carousel item. It inflates a page binding for
 * each holder and hands each holder its item to bind.
 */
package com.eltatia.eltatia.scene.onBoarding.carousel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltatia.eltatia.databinding.ItemPageOnboardingCarouselBinding
import com.eltatia.eltatia.model.OnboardingCarouselItem
import com.eltatia.eltatia.scene.onBoarding.carousel.adapter.holder.carousel.OnboardingCarouselHolder

class OnboardingCarouselPagerAdapter(
    private val context: Context,
    private var carouselItemList: ArrayList<OnboardingCarouselItem>
) : RecyclerView.Adapter<OnboardingCarouselHolder>() {

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself, while the parent
     * still supplies layout params. The holder gets the adapter's context, but the inflater uses
     * the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OnboardingCarouselHolder(
            context,
            ItemPageOnboardingCarouselBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Position indexes the list directly. Nothing in this class replaces the list after
     * construction.
     */
    override fun onBindViewHolder(holder: OnboardingCarouselHolder, position: Int) {
        holder.bind(carouselItemList[position])
    }

    override fun getItemCount(): Int = carouselItemList.size
}

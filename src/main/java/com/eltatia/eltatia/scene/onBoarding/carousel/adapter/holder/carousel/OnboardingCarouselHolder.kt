/*
 * Shows one onboarding carousel page by putting the item's image resource, title and body into the
 * page views. Title and body are resolved with asString, using the context given to the holder.
 */
package com.eltatia.eltatia.scene.onBoarding.carousel.adapter.holder.carousel

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.eltatia.eltatia.databinding.ItemPageOnboardingCarouselBinding
import com.eltatia.eltatia.model.OnboardingCarouselItem

class OnboardingCarouselHolder(
    private val context: Context,
    private val binding: ItemPageOnboardingCarouselBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(onboardingCarouselItem: OnboardingCarouselItem) {
        binding.onboardingIcn.setImageResource(onboardingCarouselItem.mediaName)
        binding.onboardingTitle.text = onboardingCarouselItem.title.asString(context)
        binding.onboardingBody.text = onboardingCarouselItem.body.asString(context)
    }
}

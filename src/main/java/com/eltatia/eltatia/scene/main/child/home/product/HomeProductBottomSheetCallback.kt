/*
 * Keeps the product container and the button sheet container in step with a bottom sheet. While it
 * is dragged, the product view fades with the offset and the button container toggles at
 * thresholds; once the sheet settles, each state sets both views directly.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.eltatia.eltatia.databinding.FragmentHomeProductBinding
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show

internal class HomeProductBottomSheetCallback(
    private val binding: FragmentHomeProductBinding
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        binding.viewContainerProduct.show()
        // An offset of 0 is collapsed and 1 is expanded, so at 0.5 the product view is half
        // transparent.
        binding.viewContainerProduct.alpha = slideOffset
        // Between 0.2 and 0.8 neither branch runs, so the button container keeps its last
        // visibility.
        if (slideOffset >= 0.8) {
            binding.containerButtonSheet.beGone()
        }
        if (slideOffset <= 0.2) {
            binding.containerButtonSheet.show()
        }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                binding.viewContainerProduct.show()
                binding.containerButtonSheet.beGone()
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                binding.containerButtonSheet.show()
                binding.viewContainerProduct.beGone()
                // Collapsing also simulates a tap on continue shopping, running whatever click
                // listener that button has.
                binding.bottomSheetPanel.continueShopping.performClick()
            }
            BottomSheetBehavior.STATE_HIDDEN -> {
                binding.containerButtonSheet.show()
                binding.viewContainerProduct.beGone()
            }
        }
    }
}

/*
 * Ties the contact dialog container's visibility to a bottom sheet's state, and fades the
 * container in step with the sheet while it is dragged.
 */
package com.eltatia.eltatia.scene.main.child.home.main

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.eltatia.eltatia.databinding.FragmentHomeMainBinding

import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show

internal class ContactSheetCallback(
    private val binding: FragmentHomeMainBinding
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Dragging and settling states fall through untouched, so onSlide controls visibility
        // during them.
        when(newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                binding.contactSheetDialogContainer.show()
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                binding.contactSheetDialogContainer.beGone()
            }
            BottomSheetBehavior.STATE_HIDDEN -> {
                binding.contactSheetDialogContainer.beGone()
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        binding.contactSheetDialogContainer.show()
        // The offset is 0 when collapsed and 1 when expanded, so a sheet halfway open gives alpha
        // 0.5.
        binding.contactSheetDialogContainer.alpha = slideOffset
    }
}

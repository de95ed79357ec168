/*
 * Shows the loyalty summary as a bottom sheet: balance, description and the next amounts to be
 * validated and to expire. The presenter is attached once the click listeners are set, and then
 * pushes state back through the LoyaltyMainView callbacks showLoading, showError,
 * showLoyaltyBalanceAndDescription and showNextEarns. The error view's retry button asks the
 * presenter to reload. The history link stacks a second sheet on top through MainActivity, while
 * the how-to link opens an activity and closes this sheet.
 */
package com.eltatia.eltatia.scene.loyalty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.BottomDialogLoyaltyBinding
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.scene.loyalty.history.LoyaltyHistoryBottomDialogFragment
import com.eltatia.eltatia.scene.loyalty.info.LoyaltyInfoActivity
import com.eltatia.eltatia.scene.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.extension.string.applyStyleBetweenDelimiters
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.hide
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.show
import fr.melteren.toolkit.utils.string.DynamicString

/**
 * The presenter, binding and analyticsManager used below are not declared here and come from the
 * inherited base class.
 */
@AndroidEntryPoint
class LoyaltyMainBottomDialogFragment :
    Hilt_LoyaltyMainBottomDialogFragment<LoyaltyMainPresenter, BottomDialogLoyaltyBinding>(),
    LoyaltyMainView {

    companion object {
        const val TAG = "LoyaltyBottomDialogFragment"
    }

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> BottomDialogLoyaltyBinding get() {
        return BottomDialogLoyaltyBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is already in place when the dialog itself is built.
        setStyle(STYLE_NO_TITLE, R.style.CustomBottomSheetStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loyaltyHowToText.setOnClickDelayListener {
            // This sheet is dismissed after the activity starts, so it is not still open when the
            // user comes back.
            LoyaltyInfoActivity.builder(this).start()
            this.dismiss()
        }
        // The history sheet opens on top of this one without closing it. The cast fails if the
        // host activity is not a MainActivity.
        binding.loyaltyHistoryTitleText.setOnClickDelayListener {
            (requireActivity() as MainActivity).showDialog(
                LoyaltyHistoryBottomDialogFragment(),
                LoyaltyHistoryBottomDialogFragment.TAG,
            )
        }
        binding.loyaltyCardView.binding.apply {
            // Both are set to gone, so they take no space inside the embedded card.
            findOutMoreText.beGone()
            findOutMoreImg.beGone()
        }
        binding.loyaltyError.binding.errorButton.setOnClickDelayListener {
            presenter.loadBalanceAndNextEarns()
        }
        // Attached last, so every listener and view is ready before the presenter can push its
        // first state.
        presenter.attachView(this)
        // Open the bottom sheet fully expanded
        dialog?.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            // design_bottom_sheet is the Material container inside the dialog. If it is missing,
            // the state is left unchanged.
            val bottomSheetView: FrameLayout? =
                bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
            bottomSheetView?.let { sheet ->
                BottomSheetBehavior.from<View>(sheet).state =
                    BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen logs the screen again.
        analyticsManager.logScreen(requireActivity(), Screen.LOYALTY_MAIN)
        // Each resume resets the window to full width and content height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun showLoyaltyBalanceAndDescription(
        balanceAvailable: Boolean,
        balance: String,
        descriptionText: DynamicString
    ) {
        binding.loyaltyCardView.binding.apply {
            // The balance text travels with its availability flag so the card view can render both
            // together.
            loyaltyBalanceCardView.balanceAvailablePair = Pair(balance, balanceAvailable)
            // The text is resolved first, then the parts between delimiters are styled bold.
            loyaltyDescriptionText.text = descriptionText.asString(requireContext())
                .applyStyleBetweenDelimiters(
                    requireContext(),
                    R.style.TextStyleTinyBold
                )
        }
    }

    override fun showNextEarns(
        nextValidEarnAmount: String,
        nextValidEarnDate: DynamicString,
        nextExpiredEarnAmount: String,
        nextExpiredEarnDate: DynamicString
    ) {
        binding.apply {
            nextPayoutAmount.text = nextValidEarnAmount
            loyaltyValidationDate.text = nextValidEarnDate.asString(requireContext())
                .applyStyleBetweenDelimiters(
                    requireContext(),
                    R.style.TextStyleTinyXBold
                )
            nextAmountExpired.text = nextExpiredEarnAmount
            loyaltyExpirationDate.text =
                nextExpiredEarnDate.asString(requireContext())
                    .applyStyleBetweenDelimiters(
                        requireContext(),
                        R.style.TextStyleTinyXBold
                    )
        }
    }

    override fun showLoading(show: Boolean) {
        binding.apply {
            // Loading hides both the error and the info group. Ending the load shows the info
            // group again but leaves the error view as it is.
            if (show) {
                loyaltyError.hide()
                loadingBar.show()
                loyaltyInfoGroup.hide()
            } else if (!show) {
                loadingBar.beGone()
                loyaltyInfoGroup.show()
            }
        }
    }

    override fun showError(show: Boolean) {
        // Hiding the error does not show the info group again; that only happens through
        // showLoading(false).
        if (show) {
            binding.apply {
                loyaltyInfoGroup.hide()
                loadingBar.beGone()
                loyaltyError.show()
            }
        } else if (!show) {
            binding.apply {
                loyaltyError.hide()
            }
        }
    }
}

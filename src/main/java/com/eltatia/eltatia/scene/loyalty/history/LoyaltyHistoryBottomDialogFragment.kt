/*
 * Shows the user's loyalty history as a bottom dialog that drives no logic of its own. The
 * presenter calls back through the LoyaltyHistoryView methods to toggle the loading bar and the
 * error view, and to switch between the list and the empty text. The fragment only installs the
 * injected adapter and attaches itself to the presenter once its views exist.
 */
package com.eltatia.eltatia.scene.loyalty.history

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.BottomDialogLoyaltyHistoryBinding
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.scene.loyalty.history.adapter.LoyaltyHistoryAdapter
import com.eltatia.eltatia.scene.loyalty.history.adapter.item.LoyaltyHistoryItem
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show
import javax.inject.Inject

@AndroidEntryPoint
class LoyaltyHistoryBottomDialogFragment :
  Hilt_LoyaltyHistoryBottomDialogFragment<LoyaltyHistoryPresenter, BottomDialogLoyaltyHistoryBinding>(),
  LoyaltyHistoryView {

  @Inject
  lateinit var loyaltyHistoryAdapter: LoyaltyHistoryAdapter

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomDialogLoyaltyHistoryBinding
    get() = BottomDialogLoyaltyHistoryBinding::inflate

  /**
   * Uses the base class's full-screen helper instead of the default dialog.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createFullScreenDialog(savedInstanceState)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The style must be set here because onCreate runs before onCreateDialog builds the dialog
    // that uses it.
    setStyle(STYLE_NO_TITLE, R.style.CustomBottomSheetStyle)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The adapter is installed before attaching, because attaching starts the load and items may
    // arrive as soon as it finishes.
    binding.loyaltyHistoryRecyclerView.adapter = loyaltyHistoryAdapter

    presenter.attachView(this)
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so the screen is logged again each time the dialog comes back to the
    // foreground.
    analyticsManager.logScreen(requireActivity(), Screen.LOYALTY_HISTORY)
  }

  override fun showLoading(show: Boolean) {
    when {
      show -> binding.loadingBar.show()
      !show -> binding.loadingBar.beGone()
    }
  }

  override fun showError(show: Boolean) {
    when {
      show -> binding.loyaltyError.show()
      !show -> binding.loyaltyError.beGone()
    }
  }

  /**
   * This and showUserLoyaltyHistoryEmpty set opposite visibilities, so only the list or the empty
   * text is ever visible.
   */
  override fun showUserLoyaltyHistory(userLoyaltyHistoryItems: List<LoyaltyHistoryItem>) {
    with(binding) {
      loyaltyHistoryRecyclerView.show()
      loyaltyHistoryEmptyText.beGone()

      loyaltyHistoryAdapter.setItems(userLoyaltyHistoryItems)
    }
  }

  override fun showUserLoyaltyHistoryEmpty() {
    with(binding) {
      loyaltyHistoryRecyclerView.beGone()
      loyaltyHistoryEmptyText.show()
    }
  }

  companion object {
    const val TAG = "LoyaltyHistoryBottomDialogFragment"
  }
}

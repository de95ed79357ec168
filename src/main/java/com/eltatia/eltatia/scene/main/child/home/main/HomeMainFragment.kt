/*
 * Builds and drives the home screen from a view model. In onViewCreated the fragment subscribes to
 * four view model flows: item state, boolean state, error state and one-off events. Each state
 * field is selected on its own and passed through distinctUntilChanged, so a section is redrawn
 * only when its own value changes. Clicks are forwarded to view model methods. Each onResume asks
 * the view model for fresh items and asks a hosting MainActivity to load the loyalty balance. A
 * contact bottom sheet is configured in onViewCreated, hidden on every onStart and closed by back
 * press while expanded. Several lists size their children from the measured width when they are
 * laid out.
 */
package com.eltatia.eltatia.scene.main.child.home.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.FragmentHomeMainBinding
import com.eltatia.eltatia.manager.analytics.extension.homeCustomerServiceClicked
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.manager.feedback.IFeedbackManager
import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.eltatia.model.Wizard
import com.eltatia.eltatia.scene.base.controller.AFragment
import com.eltatia.eltatia.scene.loyalty.LoyaltyMainBottomDialogFragment
import com.eltatia.eltatia.scene.loyalty.info.LoyaltyInfoActivity
import com.eltatia.eltatia.scene.main.MainActivity
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item.AHomeCatalogItem
import com.eltatia.eltatia.scene.main.child.home.main.adapter.AdBannerPagerAdapter
import com.eltatia.eltatia.scene.main.child.home.main.adapter.ContactAdapter
import com.eltatia.eltatia.scene.main.child.home.main.adapter.HomeAccessoryAdapter
import com.eltatia.eltatia.scene.main.child.home.main.adapter.HomeTopSalesAdapter
import com.eltatia.eltatia.scene.main.child.home.main.adapter.item.HomeMainItem
import com.eltatia.eltatia.scene.main.child.home.main.dialogs.AdBannerConditionDialog
import com.eltatia.eltatia.scene.main.child.home.product.adapter.HorizontalProductAdapter
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference.AHorizontalProductItem
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.item.ContactItem
import com.eltatia.eltatia.scene.wizard.WizardActivity
import com.eltatia.eltatia.widget.rating.RatingView
import com.eltatia.shared.model.product.ProductFilters
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.extension.activity.screenWidth
import fr.melteren.toolkit.extension.math.toPx
import fr.melteren.toolkit.extension.string.applyStyleBetweenDelimiters
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.beGoneWith
import fr.melteren.toolkit.extension.view.hide
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.show
import fr.melteren.toolkit.extension.view.showWith
import fr.melteren.toolkit.utils.CallUtils
import fr.melteren.toolkit.utils.string.DynamicString
import kotlinx.coroutines.CancellableContinuation
import fr.melteren.toolkit.extension.mapDistinct
import fr.melteren.toolkit.extension.mapDistinctNotNull
import kotlinx.coroutines.flow.distinctUntilChanged
import javax.inject.Inject
import kotlin.math.ceil

@AndroidEntryPoint
class HomeMainFragment : Hilt_HomeMainFragment<HomeMainPresenter, FragmentHomeMainBinding>() {

    companion object {
        /**
         * Intent extra key under which goToWizard stores the Wizard it sends to WizardActivity.
         */
        private const val WIZARD = "wizard"
        /**
         * The top sales grid has this many rows. showHomeTopSales also divides the item count by
         * it to get the number of columns.
         */
        private const val TOP_SALES_SPAN_COUNT = 2
        fun builder() = Builder()

        class Builder : AFragment.Companion.Builder<HomeMainFragment>() {
            // Each call returns a new fragment, so state is never shared between builder uses.
            override fun createFragment() = HomeMainFragment()
        }
    }

    @Inject
    lateinit var adBannerPagerAdapter: AdBannerPagerAdapter

    @Inject
    lateinit var horizontalProductAdapter: HorizontalProductAdapter

    @Inject
    lateinit var homeAccessoryAdapter: HomeAccessoryAdapter

    @Inject
    lateinit var homeTopSalesAdapter: HomeTopSalesAdapter

    @Inject
    lateinit var contactAdapter: ContactAdapter

    @Inject
    lateinit var feedbackManager: IFeedbackManager

    /**
     * Set in onCreate, before onViewCreated reads it to start its collectors and wire its clicks.
     */
    private lateinit var viewModel: HomeMainViewModel

    /**
     * Assigned in configureBottomSheet, which onViewCreated calls. onStart, onBackPressed and the
     * contact clicks all read it, so it must be set before any of them runs; the fragment
     * lifecycle runs onViewCreated before onStart.
     */
    private lateinit var contactbottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * The base class calls this to inflate the view binding that every method here reads through
     * binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeMainBinding = FragmentHomeMainBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProvider(this) scopes the view model to this fragment rather than its activity.
        // It survives configuration changes and is not shared with sibling fragments.
        viewModel = ViewModelProvider(this)[HomeMainViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The collectors are registered each time a view is created, so a recreated view gets its
        // own subscriptions rather than relying on earlier ones.
        updateUIFromViewModel()
        updateUIBooleanStateFromViewModel()
        updateUIErrorStateFromViewModel()
        updateUIEventFromViewModel()

        binding.homeSearchBar.setOnClickListener {
            viewModel.onSearchClicked()
        }

        // The search bar's right-hand button triggers a scan; a tap anywhere else on the bar opens
        // search.
        binding.homeSearchBar.onRightButtonClicked = {
            viewModel.onScanClicked()
        }

        binding.myOrdersCV.setOnClickDelayListener {
            viewModel.onMyOrdersClicked()
        }

        binding.myAccountCV.setOnClickDelayListener {
            viewModel.onMyAccountClicked()
        }

        binding.catalogCV.setOnClickDelayListener {
            viewModel.goToCatalog()
        }

        // Tapping the dimmed area behind the contact sheet hides the sheet. The sheet callback
        // then hides this container again.
        binding.contactSheetDialogContainer.setOnClickDelayListener {
            closeContactBottomSheet()
        }

        binding.contactCV.setOnClickDelayListener {
            analyticsManager.homeCustomerServiceClicked()
            // Expanding the sheet fires the callback set in configureBottomSheet, which makes the
            // dimmed container visible.
            contactbottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Retry goes through the view model. Its error state then flips showError back, swapping
        // the error view for the scroll view.
        binding.homeCatalogError.setOnErrorButtonClickListener {
            viewModel.retry()
        }

        binding.ratingView.configure(this, analyticsManager, feedbackManager, RatingView.Origin.HOME, requireActivity())

        binding.closeRateIcn.setOnClickListener {
            viewModel.closeRateItem()
        }

        binding.contactBottomSheetPanel.contactListView.adapter = contactAdapter
        binding.contactBottomSheetPanel.contactListView.layoutManager =
            LinearLayoutManager(requireContext())
        // With nested scrolling off, the contact list does not feed its scroll gestures to the
        // bottom sheet.
        binding.contactBottomSheetPanel.contactListView.isNestedScrollingEnabled = false

        // Must run here, before onStart, because closeContactBottomSheet in onStart reads the
        // lateinit behavior.
        configureBottomSheet()

        // Each list gets its own snap helper, so a fling settles with one item centred instead of
        // stopping part-way between items.
        LinearSnapHelper().attachToRecyclerView(binding.addBannerListView)

        LinearSnapHelper().attachToRecyclerView(binding.recentArticleListView)
    }

    /**
     * Each field of the item state is collected on its own. A change to one field, such as the
     * accessories, redraws only that section and leaves the other lists alone.
     */
    private fun updateUIFromViewModel() = with(viewModel) {
        homeMainStateFlow.mapDistinctNotNull { it.contactItems }.distinctUntilChanged()
            .collectAsync { showContactItems(it) }
        homeMainStateFlow.mapDistinctNotNull { it.adBanners }.distinctUntilChanged()
            .collectAsync { showAdBanners(it) }
        homeMainStateFlow.mapDistinctNotNull { it.lastSeenProducts }.distinctUntilChanged()
            .collectAsync { showLastSeenProducts(it) }
        homeMainStateFlow.mapDistinctNotNull { it.homeTopSales }.distinctUntilChanged()
            .collectAsync { showHomeTopSales(it) }
        homeMainStateFlow.mapDistinctNotNull { it.accessories }.distinctUntilChanged()
            .collectAsync { showAccessories(it) }
        homeMainStateFlow.mapDistinctNotNull { it.loyaltyBalanceInfo }.distinctUntilChanged()
            .collectAsync {
                // The connected state picks both how the card looks and what a tap opens. Tapping
                // the card opens the loyalty info screen when not connected and the loyalty dialog
                // when connected. Each emission replaces the previous click listener.
                if (it.isConnected.not()) {
                    showLoyaltyBalanceNonConnected(it.balance, it.descriptionText)
                    setToLoyaltyInfoListener()
                } else if (it.isConnected) {
                    showLoyaltyBalanceConnected(it.balance, it.descriptionText)
                    setShowLoyaltyDialogListener()
                }
            }
        homeMainStateFlow.mapDistinctNotNull { it.proModeUserFirstName }.distinctUntilChanged()
            .collectAsync { showHomeProMode(it.first, it.second) }
    }

    /**
     * Visibility toggles for each home section come from a separate boolean state flow, so hiding
     * a section does not resend its items.
     */
    private fun updateUIBooleanStateFromViewModel() = with(viewModel) {
        homeMainBooleanStateFlow.mapDistinctNotNull { it.showEngagementBlock }.distinctUntilChanged()
            .collectAsync { showEngagementBlock(it) }
        homeMainBooleanStateFlow.mapDistinctNotNull { it.showVehicleSelected }.distinctUntilChanged()
            .collectAsync { showVehicleSelected(it) }
        homeMainBooleanStateFlow.mapDistinctNotNull { it.showRateApp }.distinctUntilChanged()
            .collectAsync { showRateApp(it) }
        homeMainBooleanStateFlow.mapDistinctNotNull { it.showLoading }.distinctUntilChanged()
            .collectAsync { showLoading(it) }
        homeMainBooleanStateFlow.mapDistinctNotNull { it.showRapidAccess }.distinctUntilChanged()
            .collectAsync { showRapidAccess(it) }
        homeMainBooleanStateFlow.mapDistinctNotNull { it.showStaticItems }.distinctUntilChanged()
            .collectAsync { showStaticItems(it) }
        homeMainBooleanStateFlow.mapDistinctNotNull { it.showAdBanners }.distinctUntilChanged()
            .collectAsync { setAdBannerVisible(it) }
        homeMainBooleanStateFlow.mapDistinctNotNull { it.showHomeTopSales }.distinctUntilChanged()
            .collectAsync { setHomeTopSalesVisible(it) }
        homeMainBooleanStateFlow.mapDistinctNotNull { it.showLastSeenProduct }.distinctUntilChanged()
            .collectAsync { setLastSeenProductVisible(it) }
        homeMainBooleanStateFlow.mapDistinctNotNull { it.showAccessories }.distinctUntilChanged()
            .collectAsync { setAccessoriesVisible(it) }
        homeMainBooleanStateFlow.mapDistinctNotNull { it.showLoyalty }.distinctUntilChanged()
            .collectAsync { setLoyaltyCardVisible(it) }
    }

    private fun updateUIErrorStateFromViewModel() = with(viewModel) {
        // Uses mapDistinct rather than mapDistinctNotNull, unlike the other state selectors in
        // this class.
        homeMainErrorStateFlow.mapDistinct { it.showError }.distinctUntilChanged()
            .collectAsync { showError(it) }
    }

    private fun updateUIEventFromViewModel() = with(viewModel) {
        // Events are not passed through distinctUntilChanged, so two equal events in a row, such
        // as calling the same number twice, both act.
        homeMainEventFlow
            .collectAsync {
                when (it) {
                    is HomeMainEvent.GoToCall -> goToCall(it.phoneNumber)
                    is HomeMainEvent.GoToWhatsApp -> goToWhatsApp(it.phoneNumber)
                    is HomeMainEvent.GoToMain -> goToMain(it.uiDeeplink)
                    is HomeMainEvent.ShowAdBannerCondition -> showAdBannerCondition(it.description)
                }
            }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so the contact sheet is hidden whenever the screen comes back, for
        // instance after returning from a phone call.
        closeContactBottomSheet()
    }

    override fun onResume() {
        super.onResume()

        // Items are reloaded and the screen is logged on every resume, not only the first one.
        viewModel.getItems()
        logScreen(Screen.HOME_MAIN)

        loadLoyaltyBalance()
    }

    /**
     * The caller's coroutine stays suspended on this continuation until it is resumed or
     * cancelled. Resuming it with ProductFilters or null is left to WizardActivity.start, which
     * receives the continuation with the intent.
     */
    fun goToWizard(wizard: Wizard, continuation: CancellableContinuation<ProductFilters?>) {
        val wizardIntent = Intent(requireContext(), WizardActivity::class.java)
        wizardIntent.putExtra(WIZARD, wizard)
        WizardActivity.start(requireContext(), wizardIntent, continuation)
    }

    /**
     * Swaps both the bar background and the edit field drawable together, so the two always match
     * the vehicle-selected state.
     */
    private fun showVehicleSelected(vehicleSelected: Boolean) {
        if (vehicleSelected) {
            binding.homeSearchBar.setBackgroundResource(R.color.vehicleSelectedBackground)
            binding.homeSearchBar.homeSearchBarEditBgDrawable = (
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.background_rounded_cloudy_radius
                )
            )
        } else {
            binding.homeSearchBar.setBackgroundResource(R.color.vehicleNotSelectedBackground)
            binding.homeSearchBar.homeSearchBarEditBgDrawable = (
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.background_rounded_white_radius
                )
            )
        }
    }

    private fun showRateApp(show: Boolean) {
        if (show) {
            binding.rateSectionCV.show()
        } else if (!show) {
            binding.rateSectionCV.beGone()
        }
    }

    /**
     * Replaces the adapter and layout manager on every emission. The anonymous layout manager
     * captures this call's items, so the sizing below always uses the latest list size.
     */
    private fun showAdBanners(items: List<AHomeCatalogItem>) {
        binding.addBannerListView.adapter = adBannerPagerAdapter

        binding.addBannerListView.layoutManager = object : LinearLayoutManager(requireContext()) {
            // RecyclerView asks the layout manager to check each child's layout params. This
            // override rewrites their width and height and returns true, so every banner gets the
            // computed size.
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {

                val startMargin = resources.getDimension(R.dimen.ad_banner_start_margin)
                val lastVisibleItemWidth =
                    resources.getDimension(R.dimen.ad_banner_last_visible_width)
                val minWidth = resources.getDimension(R.dimen.ad_banner_min_width)
                val paddingSize = resources.getDimension(R.dimen.ad_banner_padding)
                val ratio = requireContext().getString(R.string.adBannerRatio).toDouble()

                // width is the layout manager's own width, so the sizing follows the list's actual
                // measured size rather than the screen's.
                val pureWidth = width - startMargin - lastVisibleItemWidth

                val pureMaxItemCount = (pureWidth / minWidth).toInt()
                // Example: width 1080, start margin 16, last visible width 60, min width 300 give
                // pureWidth 1004 and 3 slots. With 5 items, 3 are shown; with 2 items, only 2. A
                // width below minWidth yields 0, which is raised to 1.
                val maxItemCount = if (pureMaxItemCount > items.size) {
                    items.size
                } else if (pureMaxItemCount == 0) {
                    1
                } else {
                    pureMaxItemCount
                }

                // Continuing the example: 1004 / 3 − 2 × 8 padding = 318.67, truncated to 318.
                // With a ratio of 2.0 the height is 159 plus 20dp converted to pixels.
                lp.width = (pureWidth / maxItemCount - (2 * paddingSize)).toInt()
                val itemHeight = (lp.width / ratio).toInt()
                lp.height = itemHeight + 20f.toPx(resources.displayMetrics)

                return true
            }
        }.apply {
            orientation = LinearLayoutManager.HORIZONTAL
            reverseLayout = false
        }

        // The adapter is cleared before the new list is added, so a repeated emission replaces the
        // banners instead of appending to them.
        adBannerPagerAdapter.clear()
        adBannerPagerAdapter.addItems(items)
    }

    /**
     * The title and the list are shown or hidden together, so a title is never left above an empty
     * list.
     */
    private fun setAdBannerVisible(show: Boolean) {
        if (show) {
            binding.workshopOffersTitle.showWith(
                binding.addBannerListView
            )
        } else if (!show) {
            binding.workshopOffersTitle.beGoneWith(
                binding.addBannerListView
            )
        }
    }

    /**
     * Uses a horizontal grid with TOP_SALES_SPAN_COUNT rows. Columns fill from top to bottom
     * before moving right.
     */
    private fun showHomeTopSales(items: List<HomeMainItem>) {
        binding.topSalesListView.adapter = homeTopSalesAdapter
        binding.topSalesListView.layoutManager =
            object : GridLayoutManager(requireContext(), TOP_SALES_SPAN_COUNT, GridLayoutManager.HORIZONTAL, false) {
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {

                    val startMargin = resources.getDimension(R.dimen.top_sales_start_margin)
                    val lastVisibleItemWidth =
                        resources.getDimension(R.dimen.top_sales_last_visible_width)
                    val paddingSize = resources.getDimension(R.dimen.top_sales_padding)
                    val minWidth = resources.getDimension(R.dimen.top_sales_min_width)

                    val pureWidth = width - startMargin - lastVisibleItemWidth

                    val pureMaxItemCount = (pureWidth / minWidth).toInt()
                    // This value is the number of columns needed for two items each. For example,
                    // 7 items give ceil(3.5) = 4.
                    val maxItemRowCount = ceil(items.size / TOP_SALES_SPAN_COUNT.toDouble()).toInt()

                    // Example: pureWidth 1004 and min width 240 give 4 columns that fit. With 4
                    // columns needed and padding 8, each item is 1004 / 4 − 16 = 235 wide. Fewer
                    // columns needed means wider items.
                    val maxItemCount = if (pureMaxItemCount > maxItemRowCount) {
                        maxItemRowCount
                    } else {
                        pureMaxItemCount
                    }

                    lp.width = (pureWidth / maxItemCount - (2 * paddingSize)).toInt()
                    return true
                }
            }

        // Cleared before adding, so each emission replaces the top sales list rather than
        // extending it.
        homeTopSalesAdapter.clear()

        homeTopSalesAdapter.addItems(items)
    }

    private fun setHomeTopSalesVisible(show: Boolean) {
        if (show) {
            binding.wearPartTitle.showWith(
                binding.wearPartDescription,
                binding.topSalesListView
            )
        } else if (!show) {
            binding.wearPartTitle.beGoneWith(
                binding.wearPartDescription,
                binding.topSalesListView
            )
        }
    }

    private fun showLastSeenProducts(items: List<AHorizontalProductItem>) {
        binding.recentArticleListView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recentArticleListView.adapter = horizontalProductAdapter

        // withSmoothUpdate is false, so the whole list is swapped at once rather than animated
        // item by item.
        horizontalProductAdapter.setItems(items, withSmoothUpdate = false)

        // Brings the list back to its first item after every update, even if the user had scrolled
        // it earlier.
        binding.recentArticleListView.smoothScrollToPosition(0)
    }

    private fun setLastSeenProductVisible(show: Boolean) {
        if (show) {
            binding.recentArticleTitle.showWith(
                binding.recentArticleListView
            )
        } else if (!show) {
            binding.recentArticleTitle.beGoneWith(
                binding.recentArticleListView
            )
        }
    }

    /**
     * The span count is worked out from the activity's screen width, not the list's own width.
     * This lets it be set before the list is laid out.
     */
    private fun showAccessories(items: List<HomeMainItem>) {
        binding.accessoriesListView.adapter = homeAccessoryAdapter

        val startMargin = resources.getDimension(R.dimen.accessories_start_margin)
        val endMargin = resources.getDimension(R.dimen.accessories_end_margin)
        val minWidth = resources.getDimension(R.dimen.accessory_item_min_width)
        val paddingLeft = resources.getDimension(R.dimen.accessory_item_start_padding)
        val paddingRight = resources.getDimension(R.dimen.accessory_item_end_padding)
        val pureWidth = requireActivity().screenWidth - startMargin - endMargin
        // Example: screen 1080, margins 16 + 16 give 1048. An item needs 200 + 8 + 8 = 216, so 4
        // columns fit. The screen must fit at least one item, since GridLayoutManager rejects a
        // span count below 1.
        val maxItemCount = (pureWidth / (minWidth + paddingLeft + paddingRight)).toInt()
        binding.accessoriesListView.layoutManager =
            GridLayoutManager(requireContext(), maxItemCount, GridLayoutManager.VERTICAL, false)
        homeAccessoryAdapter.clear()
        homeAccessoryAdapter.addItems(items)
    }

    private fun setAccessoriesVisible(show: Boolean) {
        if (show) {
            binding.accessoryTitle.showWith(
                binding.accessoryDescription,
                binding.accessoriesListView
            )
        } else if (!show) {
            binding.accessoryTitle.beGoneWith(
                binding.accessoryDescription,
                binding.accessoriesListView
            )
        }
    }

    private fun showLoading(show: Boolean) {
        if (show) {
            binding.loadingBar.show()
        } else if (!show) {
            binding.loadingBar.hide()
        }
    }

    private fun showRapidAccess(show: Boolean) {
        if (show) {
            binding.rapidAccessTitle.showWith(
                binding.myOrdersCV,
                binding.myAccountCV
            )
        } else if (!show) {
            binding.rapidAccessTitle.beGoneWith(
                binding.myOrdersCV,
                binding.myAccountCV
            )
        }
    }

    /**
     * The catalog card, engagements, advice block and contact card share one visibility flag and
     * are toggled as a group.
     */
    private fun showStaticItems(show: Boolean) {
        if (show) {
            binding.catalogCV.showWith(
                binding.engagementsTitle,
                binding.engagementsCV,
                binding.adviceTitle,
                binding.adviceDescription,
                binding.contactCV
            )
        } else if (!show) {
            binding.catalogCV.beGoneWith(
                binding.engagementsTitle,
                binding.engagementsCV,
                binding.adviceTitle,
                binding.adviceDescription,
                binding.contactCV
            )
        }
    }

    /**
     * Exactly one of the error view and the scroll view is visible at a time.
     */
    private fun showError(show: Boolean) {
        if (show) {
            binding.homeCatalogError.show()
            binding.scrollView.beGone()
        } else if (!show) {
            binding.homeCatalogError.beGone()
            binding.scrollView.show()
        }
    }

    /**
     * showHomeProMode writes the same two text views. Whichever of the two collectors runs last
     * decides the payment and return wording.
     */
    private fun showEngagementBlock(isOverseas: Boolean) {
        if (isOverseas) {
            binding.multiPaymentText.text =
                getString(R.string.homeMainEngagementPaimentFreeOfCharge)
            binding.returnText.text =
                getString(R.string.homeMainEngagement30DaysReturn)
        } else {
            binding.multiPaymentText.text =
                getString(R.string.homeMainEngagementPaiment)
            binding.returnText.text =
                getString(R.string.homeMainEngagementReturn)
        }
    }

    /**
     * Starts MainActivity through its builder with this fragment as controller; the deep link may
     * be null.
     */
    private fun goToMain(uiDeeplink: UIDeepLink?) {
        MainActivity.builder(controller = this)
            .withUIDeeplink(uiDeeplink)
            .start()
    }

    private fun loadLoyaltyBalance() {
        // Does nothing when the host activity is not a MainActivity, since the safe cast then
        // yields null.
        val mainActivity = requireActivity()
            .takeIf { it is MainActivity } as MainActivity?

        mainActivity?.loadLoyaltyBalance()
    }

    private fun showAdBannerCondition(description: String) {
        AdBannerConditionDialog().let {
            it.setTitle(getString(R.string.conditionTitle))
            it.setText(description)

            showDialog(it)
        }
    }

    private fun showLoyaltyBalanceNonConnected(balance: String, descriptionText: DynamicString) {
        binding.loyaltyCardView.binding.run {
            // The flag in the pair is false for a user who is not connected; the connected case
            // passes true.
            loyaltyBalanceCardView.balanceAvailablePair = Pair(balance, false)
            loyaltyDescriptionText.text =
                descriptionText.asString(requireContext()).applyStyleBetweenDelimiters(context = requireContext(), styleRes = R.style.TextStyleTinyBold)
        }
    }

    /**
     * Clones the current layout and moves only the listed anchors. The loyalty section is placed
     * after the contact card and before the accessories, and the ad banners are chained to the
     * recently seen title. Two views are linked both ways at each junction. The non-connected path
     * never changes these constraints, so once applied they stay until the view is recreated.
     */
    private fun showLoyaltyBalanceConnected(balance: String, descriptionText: DynamicString) {
        val constraintSet = ConstraintSet()
        // Cloning first keeps every other constraint as it is; only the anchors cleared and
        // connected below change.
        constraintSet.clone(binding.parentLayout)
        constraintSet.clear(R.id.addBannerListView, ConstraintSet.BOTTOM)
        constraintSet.connect(
            R.id.addBannerListView,
            ConstraintSet.BOTTOM,
            R.id.recentArticleTitle,
            ConstraintSet.TOP,
            16f.toPx(resources.displayMetrics)
        )
        constraintSet.clear(R.id.recentArticleTitle, ConstraintSet.TOP)
        constraintSet.connect(
            R.id.recentArticleTitle,
            ConstraintSet.TOP,
            R.id.addBannerListView,
            ConstraintSet.BOTTOM,
            16f.toPx(resources.displayMetrics)
        )
        // 32dp above the loyalty title, against 16dp for the other links, gives it more room below
        // the contact card.
        constraintSet.clear(R.id.loyaltyTitle, ConstraintSet.TOP)
        constraintSet.connect(
            R.id.loyaltyTitle,
            ConstraintSet.TOP,
            R.id.contactCV,
            ConstraintSet.BOTTOM,
            32f.toPx(resources.displayMetrics)
        )
        constraintSet.connect(
            R.id.accessoryTitle,
            ConstraintSet.TOP,
            R.id.loyaltyCardView,
            ConstraintSet.BOTTOM,
            16f.toPx(resources.displayMetrics)
        )
        constraintSet.clear(R.id.loyaltyCardView, ConstraintSet.BOTTOM)
        constraintSet.connect(
            R.id.loyaltyCardView,
            ConstraintSet.BOTTOM,
            R.id.accessoryTitle,
            ConstraintSet.TOP,
            16f.toPx(resources.displayMetrics)
        )
        // Nothing moves on screen until applyTo runs; the earlier calls only edit the cloned set.
        constraintSet.applyTo(binding.parentLayout)

        binding.loyaltyCardView.binding.run {
            loyaltyBalanceCardView.balanceAvailablePair = Pair(balance, true)
            loyaltyDescriptionText.text =
                descriptionText.asString(requireContext()).applyStyleBetweenDelimiters(context = requireContext(), styleRes = R.style.TextStyleTinyBold)
        }
    }

    /**
     * The card, its title and its subtitle share one visibility flag from the boolean state.
     */
    private fun setLoyaltyCardVisible(show: Boolean) {
        if (show) {
            binding.loyaltyCardView.showWith(
                binding.loyaltyTitle,
                binding.loyaltySubtitle
            )
        } else if (!show) {
            binding.loyaltyCardView.beGoneWith(
                binding.loyaltyTitle,
                binding.loyaltySubtitle
            )
        }
    }

    private fun setToLoyaltyInfoListener() {
        // setOnClickDelayListener replaces any earlier listener on the card. This lets the loyalty
        // collector switch what a tap opens whenever the connected state changes.
        binding.loyaltyCardView.setOnClickDelayListener {
            showLoyaltyInfo()
        }
    }

    private fun setShowLoyaltyDialogListener() {
        binding.loyaltyCardView.setOnClickDelayListener {
            showLoyaltyMainDialog()
        }
    }

    /**
     * Every text and image changed in pro mode is set back to its default string or drawable in
     * the other branch, so leaving pro mode restores the standard home. A null first name is shown
     * as an empty string in the greeting.
     */
    private fun showHomeProMode(show: Boolean, userFirstName: String?) {
        if (show) {
            binding.welcomeUserProTitle.text =
                requireContext().getString(R.string.welcomeUserProTitleText, userFirstName ?: "")
            binding.welcomeUserProCardView.show()
            binding.adviceTitle.text =
                requireContext().getString(R.string.homePageAdviceTitlePro)
            binding.adviceDescription.text =
                requireContext().getString(R.string.homePageAdviceDescriptionPro)
            binding.contactImg.setImageResource(R.drawable.img_contact_background_pro)
            binding.contactTitle.text =
                requireContext().getString(R.string.homePageAdviceContactTitlePro)
            binding.contactDescription.text =
                requireContext().getString(R.string.homePageAdviceContactDescriptionPro)
            binding.expertText.text = getString(R.string.homeMainEngagementExpertPro)
            binding.multiPaymentText.text = getString(R.string.homeMainEngagementPaimentPro)
            binding.deliveryText.text = getString(R.string.homeMainEngagementDeliveryPro)
            binding.returnText.text = getString(R.string.homeMainEngagementReturnPro)
        } else if (!show) {
            binding.welcomeUserProCardView.beGone()
            binding.adviceTitle.text =
                requireContext().getString(R.string.homePageAdviceTitle)
            binding.adviceDescription.text =
                requireContext().getString(R.string.homePageAdviceDescription)
            binding.contactImg.setImageResource(R.drawable.img_contact_background)
            binding.contactTitle.text =
                requireContext().getString(R.string.homePageAdviceContactTitle)
            binding.contactDescription.text =
                requireContext().getString(R.string.homePageAdviceContactDescription)
            binding.expertText.text = getString(R.string.homeMainEngagementExpert)
            binding.multiPaymentText.text = getString(R.string.homeMainEngagementPaiment)
            binding.deliveryText.text = getString(R.string.homeMainEngagementDelivery)
            binding.returnText.text = getString(R.string.homeMainEngagementReturn)
        }
    }

    private fun showLoyaltyInfo() {
        LoyaltyInfoActivity.builder(controller = this)
            .start()
    }

    private fun showLoyaltyMainDialog() {
        // Shown with a fixed tag through the base class's showDialog.
        LoyaltyMainBottomDialogFragment()
            .let {
                showDialog(it, "LoyaltyBottomDialogFragment")
            }
    }
    // End Loyalty.

    // Start ContactBottomSheet
    private fun configureBottomSheet() {
        // BottomSheetBehavior.from needs the panel root to be a direct child of a
        // CoordinatorLayout that has a BottomSheetBehavior; otherwise it throws
        // IllegalArgumentException.
        contactbottomSheetBehavior = BottomSheetBehavior.from(binding.contactBottomSheetPanel.root)

        // The sheet starts hidden, so the contact list appears only after the contact card is
        // tapped.
        contactbottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        contactbottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The dimmed container behind the sheet follows its visibility
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    binding.contactSheetDialogContainer.beGone()
                } else {
                    binding.contactSheetDialogContainer.show()
                }
            }

            // Only state changes matter here; the dimmed container does not fade with the slide
            // offset.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    private fun goToCall(phoneNumber: String) {
        // Dialing the number is left to CallUtils, using the fragment's context.
        CallUtils.goToCall(requireContext(), phoneNumber)
    }

    private fun goToWhatsApp(phoneNumber: String) {
        CallUtils.goToWhatsApp(requireContext(), phoneNumber)
    }

    private fun showContactItems(contactItems: ArrayList<ContactItem>) {
        // withSmoothUpdate is false, so the contact list is swapped in one step.
        contactAdapter.setItems(contactItems, withSmoothUpdate = false)
    }

    private fun closeContactBottomSheet() {
        contactbottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun onBackPressed(): Boolean {
        // Only the expanded state is caught. A hidden, collapsed or half-expanded sheet falls
        // through to the base class's back handling, and the expanded case returns false after
        // hiding the sheet.
        return when (contactbottomSheetBehavior.state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                closeContactBottomSheet()
                false
            }
            else -> super.onBackPressed()
        }
    }
    // End ContactBottomSheet.
}

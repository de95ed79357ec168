/*
 * Shows a paged grid of listing items in a RecyclerView, passes user actions to the presenter and
 * receives display calls through the HomeListingView methods. Filters, sorter and origin come in
 * as arguments set by the Builder, and filters and sorter also come back from FilterActivity
 * through the result launcher; both routes go through processIsFilterOrSorter, which sets the
 * filter-dot flag and hands the values to the presenter. A scroll threshold listener asks the
 * presenter for the next page, and the presenter re-enables it through hasMoreItems. Compared
 * products live in the adapter, and a fragment result from ComparatorFragment drops the ones
 * deselected there.
 */
package com.eltatia.eltatia.scene.main.child.home.listing

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.google.firebase.perf.FirebasePerformance
import com.eltatia.eltatia.R
import com.eltatia.eltatia.component.dialog.IDialogComponent
import com.eltatia.eltatia.databinding.FragmentHomeListingBinding
import com.eltatia.eltatia.manager.analytics.extension.listingComparatorDeleted
import com.eltatia.eltatia.manager.analytics.extension.listingComparatorTabDisplayed
import com.eltatia.eltatia.manager.analytics.extension.listingSplitViewDisplayed
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.manager.analytics.tag.Origin
import com.eltatia.eltatia.model.HomeCatalogOrigin
import com.eltatia.eltatia.scene.base.controller.AFragment
import com.eltatia.eltatia.scene.filters.FilterActivity
import com.eltatia.eltatia.scene.main.MainActivity
import com.eltatia.eltatia.scene.main.child.home.comparator.ComparatorFragment
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.HomeListingAdapter
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.item.AHomeListingItem
import com.eltatia.eltatia.scene.main.child.home.main.dialogs.AdBannerConditionDialog
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductFilters
import com.eltatia.shared.model.product.ProductSorter
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.hide
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.show
import fr.melteren.toolkit.extension.view.updatePadding
import fr.melteren.toolkit.widget.recycler.ScrollThresholdListener
import javax.inject.Inject

@AndroidEntryPoint
class HomeListingFragment : Hilt_HomeListingFragment<HomeListingPresenter, FragmentHomeListingBinding>(), HomeListingView {

    @Inject
    lateinit var adapter: HomeListingAdapter

    @Inject
    lateinit var dialogComponent: IDialogComponent

    /**
     * Created in initRecyclerView on every onViewCreated, so scrollToTop can only run once the
     * view exists.
     */
    private lateinit var productLayoutManager: GridLayoutManager
    /**
     * Assigned only in the branch of onViewCreated where isViewRecycled() is false, so
     * hasMoreItems needs that branch to have run at least once.
     */
    private lateinit var productThresholdListener: ScrollThresholdListener
    /**
     * Registered in onViewCreated and launched by goToFilters; its callback is the only place
     * FilterActivity results are read.
     */
    private lateinit var startForResult: ActivityResultLauncher<Intent>
    /**
     * True when the last applied filters hold user-facing filters or the sorter is not DEFAULT;
     * triggerFilterDot shows the dot from it and resetFilterAndSorter clears it.
     */
    private var isFilteredOrSorted: Boolean = false
    /**
     * Holds the last value the presenter passed to showFilterButton; it picks the button label and
     * is forwarded to FilterActivity.
     */
    private var isPagingEnabled: Boolean = false

    companion object {
        private const val ORIGIN = "origin"
        private const val HOME_CATALOG_ORIGIN = "homeCatalogOrigin"

        fun builder() = Builder()
        private const val PRODUCT_FILTERS = "productFilters"
        private const val PRODUCT_SORTER = "productSorter"
        private const val IS_PAGING_ENABLED = "isPagingEnabled"

        /**
         * Each with* call writes into the fragment's existing arguments Bundle through a safe
         * call, so values are stored only if that Bundle is non-null.
         */
        class Builder : AFragment.Companion.Builder<HomeListingFragment>() {
            override fun createFragment() = HomeListingFragment()

            /**
             * Filters may be null but the sorter may not; onViewCreated applies them only when
             * both read back non-null, so null filters push nothing to the presenter at start.
             */
            fun withFilters(filters: ProductFilters?, sorter: ProductSorter): Builder {
                fragment.arguments?.putSerializable(PRODUCT_FILTERS, filters)
                fragment.arguments?.putSerializable(PRODUCT_SORTER, sorter)
                return this
            }

            fun withSourceAnalytics(origin: Origin): Builder {
                fragment.arguments?.putSerializable(ORIGIN, origin)
                return this
            }

            fun withCatalogOrigin(origin: HomeCatalogOrigin): Builder {
                fragment.arguments?.putSerializable(HOME_CATALOG_ORIGIN, origin)
                return this
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeListingBinding =
        FragmentHomeListingBinding::inflate

    /**
     * Logs the split-view event once per first creation, when the layout resources mark this
     * configuration as landscape.
     */
    override fun onFirstCreate(savedInstanceState: Bundle?) {
        super.onFirstCreate(savedInstanceState)
        if (resources.getBoolean(R.bool.homeListingLandscape)) {
            analyticsManager.listingSplitViewDisplayed()
        }
    }

    /**
     * The launcher, constraint sets and recycler are set up before presenter.attachView, so any
     * view call the presenter makes on attach finds them ready; the whole setup is timed by a
     * performance trace.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("HomeListingViewCreate")
        super.onViewCreated(view, savedInstanceState)
        // From API 33 the typed getSerializable overload is used; older versions fall back to a
        // cast, which yields null for a missing or mismatched value.
        val signupOrigin = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(ORIGIN, Origin::class.java)
        } else {
            arguments?.getSerializable(ORIGIN) as? Origin
        }

        // Activity result registration must happen before the fragment reaches STARTED, which
        // onViewCreated satisfies.
        startForResult()
        // Needs the inflated binding, and has to run before any scroll event calls
        // expandFilterButton or reduceFilterButton.
        initFilterButtonConstraints()
        initRecyclerView()
        binding.homeListingFilterButtonBackground.setOnClickDelayListener(listener = ::onClick)
        binding.homeListingError.setOnErrorButtonClickListener(onErrorButtonClicked = { presenter.loadFirstItems() })
        // The adapter reports the current compared count, which drives the comparator button.
        adapter.onProductCompared = {
            showComparatorButton(it)
        }

        presenter.attachView(this)

        // The origin is copied with the listing kind and reassigned on every view creation, unlike
        // setOriginAnalytics below.
        if (signupOrigin != null) {
            presenter.origin = signupOrigin.copy(lastProductListKind = Origin.ProductListKind.LISTING)
        }

        // The injected adapter outlives the view, so the threshold listener and data observer are
        // attached to it only once, so they do not stack on recreation.
        if (!isViewRecycled()) {
            // When the threshold is reached the presenter loads the next page; more loads depend
            // on the presenter calling hasMoreItems, which calls enable().
            productThresholdListener = object : ScrollThresholdListener(threshold = 10) {
                override fun onThresholdReached() {
                    presenter.loadNextItems()
                }
            }
            adapter.thresholdListener = productThresholdListener

            // An insert starting at 0 means a fresh first page, for example after clearItems and a
            // reload, so the list jumps back to the top; later pages insert further down and keep
            // the scroll position.
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(start: Int, count: Int) {
                    if (start == 0) {
                        binding.homeListingProductList.scrollToPosition(0)
                    }
                }
            })

            val filters =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getSerializable(
                        PRODUCT_FILTERS,
                        ProductFilters::class.java
                    )
                } else {
                    arguments?.getSerializable(PRODUCT_FILTERS) as? ProductFilters
                }
            val sorter =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getSerializable(
                        PRODUCT_SORTER,
                        ProductSorter::class.java
                    )
                } else {
                    arguments?.getSerializable(PRODUCT_SORTER) as? ProductSorter
                }
            // Both values are required; the arguments are read only in this first-setup branch, so
            // a recreated view does not reapply them over newer choices.
            if (filters != null && sorter != null) {
                processIsFilterOrSorter(newFilters = filters, newSorter = sorter)
            }

            signupOrigin?.let { presenter.setOriginAnalytics(it) }
        }

        // Clearing asks for confirmation first, then redraws the whole list because any visible
        // item may lose its selected state.
        binding.homeListingComparatorDelete.setOnClickDelayListener {
            dialogComponent.displayTextDialog(
                context = requireContext(),
                title = R.string.homeListingComparatorClearItemsTitle,
                content = R.string.homeListingComparatorClearItemsBody,
                onPositiveClick = {
                    adapter.resetSelectedProducts()
                    adapter.notifyDataSetChanged()
                    analyticsManager.listingComparatorDeleted()
                }
            )
        }

        listenForUpdatedComparedProducts()
        trace.stop()
    }

    /**
     * Column count and per-item span both come from the adapter, so some items can take more
     * columns than others, for example a full-width row.
     */
    private fun initRecyclerView() {
        productLayoutManager = GridLayoutManager(
            requireContext(),
            adapter.getSpanCount(requireContext()),
            GridLayoutManager.VERTICAL,
            false
        )
        productLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                adapter.getItemSpanSize(requireContext(), position)
        }

        binding.homeListingProductList.layoutManager = productLayoutManager
        binding.homeListingProductList.adapter = adapter
        binding.homeListingProductList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Downward scrolling shrinks the filter button and upward scrolling expands it; dy
                // of 0 leaves it unchanged.
                if (dy > 0) // scroll down
                {
                    reduceFilterButton()
                } else if (dy < 0) // scroll up
                {
                    expandFilterButton()
                }
            }
        })

        // Landscape gets regular bottom padding, other layouts twice paddingLargeX.
        if (resources.getBoolean(R.bool.homeListingLandscape)) {
            binding.homeListingProductList.updatePadding(bottom = resources.getDimensionPixelSize(R.dimen.paddingRegular))
        } else {
            binding.homeListingProductList.updatePadding(bottom = resources.getDimensionPixelSize(R.dimen.paddingLargeX) * 2)
        }
    }

    /**
     * Two layouts of the filter button container, filled once in initFilterButtonConstraints and
     * swapped in by expandFilterButton and reduceFilterButton.
     */
    private val filterButtonExpandedConstraintSet = ConstraintSet()
    private val filterButtonReducedConstraintSet = ConstraintSet()
    /**
     * Starts true to match the layout cloned as the expanded state; the guards in both toggle
     * methods apply constraints only when the state actually changes.
     */
    private var isFilterButtonExpanded = true

    /**
     * The first clone records the current layout as expanded; the reduced copy pins the image to
     * the container end, ends the background at the image and hides the text, so only the icon
     * remains.
     */
    private fun initFilterButtonConstraints() {
        filterButtonExpandedConstraintSet.clone(binding.homeListingFilterButtonContainer)
        // then load the variation for collapsing the menu
        filterButtonReducedConstraintSet.clone(binding.homeListingFilterButtonContainer)
        filterButtonReducedConstraintSet.clear(
            binding.homeListingFilterButtonImage.id,
            ConstraintSet.START
        )
        filterButtonReducedConstraintSet.connect(
            binding.homeListingFilterButtonImage.id,
            ConstraintSet.END,
            binding.homeListingFilterButtonContainer.id,
            ConstraintSet.END
        )
        filterButtonReducedConstraintSet.connect(
            binding.homeListingFilterButtonBackground.id,
            ConstraintSet.END,
            binding.homeListingFilterButtonImage.id,
            ConstraintSet.END
        )
        filterButtonReducedConstraintSet.setVisibility(
            binding.homeListingFilterButtonText.id, View.GONE
        )
    }

    /**
     * Logs the split-view event again on every configuration change that lands on the landscape
     * resources.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (resources.getBoolean(R.bool.homeListingLandscape)) {
            analyticsManager.listingSplitViewDisplayed()
        }
    }

    /**
     * Only RESULT_OK is handled: compared selections are reset, then the returned filters and
     * sorter are applied if both are present; a cancel leaves everything unchanged.
     */
    private fun startForResult() {
        startForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == android.app.Activity.RESULT_OK) {
                    adapter.resetSelectedProducts()
                    val filters =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            result.data?.getSerializableExtra(
                                FilterActivity.RESULT_PRODUCT_FILTERS,
                                ProductFilters::class.java
                            )
                        } else {
                            result.data?.getSerializableExtra(FilterActivity.RESULT_PRODUCT_FILTERS) as? ProductFilters
                        }
                    val sorter =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            result.data?.getSerializableExtra(
                                FilterActivity.RESULT_PRODUCT_SORTER,
                                ProductSorter::class.java
                            )
                        } else {
                            result.data?.getSerializableExtra(FilterActivity.RESULT_PRODUCT_SORTER) as? ProductSorter
                        }

                    if (filters != null && sorter != null) {
                        processIsFilterOrSorter(newFilters = filters, newSorter = sorter)
                    }
                }
            }
    }

    override fun onStart() {
        super.onStart()
        logScreen(screen = Screen.HOME_LISTING)
    }

    /**
     * Refreshes the dot and the comparator button from the adapter's state each time the fragment
     * comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        triggerFilterDot()
        showComparatorButton(adapter.getComparedProductsQuantity())
    }

    /**
     * Removes from the adapter every compared product absent from the returned set: with A, B and
     * C compared and A and C returned, only B is removed; a missing or unreadable set becomes
     * empty and removes all of them.
     */
    private fun listenForUpdatedComparedProducts() {
        setFragmentResultListener(ComparatorFragment.COMPARED_PRODUCTS_REQUEST_KEY) { _, bundle ->
            val products: Set<Product> =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(ComparatorFragment.COMPARED_PRODUCTS, java.io.Serializable::class.java)
                } else {
                    bundle.getSerializable(ComparatorFragment.COMPARED_PRODUCTS)
                } as? Set<Product> ?: emptySet()
            val removedProducts = adapter.getComparedProducts().minus(products)
            removedProducts.forEach {
                adapter.removeComparedItem(item = it)
            }
        }
    }

    /**
     * Zero or a negative count hides the button; exactly 1 shows it grey with no click action; 2
     * or more shows it in the other color and opens the comparator through the presenter.
     */
    private fun showComparatorButton(quantity: Int) {
        if (quantity > 0) {
            if (quantity == 1) {
                binding.homeListingComparatorButtonText.text = requireContext().getString(
                    R.string.homeListingComparatorButtonAddMoreItem,
                    quantity.toString()
                )
                binding.homeListingComparatorButtonContainer.setBackgroundColor(
                    requireContext().getColor(
                        R.color.mountainMist
                    )
                )
                binding.homeListingComparatorButtonText.setOnClickListener(null)
                analyticsManager.listingComparatorTabDisplayed()
            } else {
                binding.homeListingComparatorButtonText.text = requireContext().getString(
                    R.string.homeListingComparatorButton,
                    quantity.toString()
                )
                binding.homeListingComparatorButtonContainer.setBackgroundColor(
                    requireContext().getColor(
                        R.color.azul
                    )
                )
                binding.homeListingComparatorButtonText.setOnClickDelayListener {
                    presenter.onComparatorClicked(
                        comparedProducts = adapter.getComparedProducts()
                    )
                }
            }
            binding.homeListingComparatorButtonContainer.show()
        } else {
            binding.homeListingComparatorButtonContainer.beGone()
        }
    }

    /**
     * Runs without animation from showFilterButton so a shown button starts expanded at once; the
     * dot is refreshed after each switch.
     */
    private fun expandFilterButton(animated: Boolean = true) {
        if (!isFilterButtonExpanded) {
            isFilterButtonExpanded = true
            if (animated) TransitionManager.beginDelayedTransition(binding.homeListingFilterButtonContainer)
            // animate the changes onto the views
            filterButtonExpandedConstraintSet.applyTo(binding.homeListingFilterButtonContainer)
            triggerFilterDot()
        }
    }

    /**
     * Mirrors expandFilterButton with the reduced constraint set and the same guard on the current
     * state.
     */
    private fun reduceFilterButton(animated: Boolean = true) {
        if (isFilterButtonExpanded) {
            isFilterButtonExpanded = false
            if (animated) TransitionManager.beginDelayedTransition(binding.homeListingFilterButtonContainer)
            // animate the changes onto the views
            filterButtonReducedConstraintSet.applyTo(binding.homeListingFilterButtonContainer)
            triggerFilterDot()
        }
    }

    override fun showNoResult(show: Boolean) {
        if (show) binding.homeListingNoResult.show() else binding.homeListingNoResult.beGone()
    }

    override fun showError(show: Boolean) {
        if (show) binding.homeListingError.show() else binding.homeListingError.beGone()
    }

    override fun addItems(items: List<AHomeListingItem>, position: Int?) {
        adapter.addItems(items, position)
    }

    override fun removeItems(predicate: (AHomeListingItem) -> Boolean) {
        adapter.deleteItem(predicate)
    }

    override fun clearItems() {
        adapter.clear()
    }

    /**
     * Re-arms paging so the next threshold crossing can request another page.
     */
    override fun hasMoreItems() {
        productThresholdListener.enable()
    }

    /**
     * The button is shown only if the presenter asks for it and the resource allows it; the paging
     * flag is stored either way for goToFilters.
     */
    override fun showFilterButton(show: Boolean, isPagingEnabled: Boolean) {
        this.isPagingEnabled = isPagingEnabled
        if (show && resources.getBoolean(R.bool.homeListingFilterButton)) {
            binding.homeListingFilterButtonText.text =
                if (isPagingEnabled) getString(R.string.homeListingFilterButton)
                else getString(R.string.homeListingFilterSortButton)
            binding.homeListingFilterButtonContainer.show()
            expandFilterButton(false)
        } else {
            binding.homeListingFilterButtonContainer.beGone()
        }
    }

    /**
     * Extras go out under this fragment's keys, while the launcher callback reads results under
     * FilterActivity's keys.
     */
    override fun goToFilters(productFilters: ProductFilters, productSorter: ProductSorter) {
        val intent = Intent(context, FilterActivity::class.java)
        intent.putExtra(PRODUCT_FILTERS, productFilters)
        intent.putExtra(PRODUCT_SORTER, productSorter)
        intent.putExtra(IS_PAGING_ENABLED, isPagingEnabled)
        startForResult.launch(intent)
    }

    /**
     * An empty list does nothing, so the presenter is only called with at least one product.
     */
    override fun goToComparator(comparedProducts: ArrayList<Product>) {
        if (comparedProducts.isNotEmpty()) {
            presenter.goToComparator(comparedProducts = comparedProducts)
        }
    }

    override fun showProductExtraPriceTooltip(text: String) {
        val dialog = ProductExtraPriceInfoDialog()
        dialog.text = text
        showDialog(dialog)
    }

    override fun scrollToTop() {
        productLayoutManager.smoothScrollToPosition(
            binding.homeListingProductList, null, 0
        )
    }

    /**
     * Only clears the flag; the dot updates on the next triggerFilterDot call, such as in onResume
     * or when the button changes state.
     */
    override fun resetFilterAndSorter() {
        isFilteredOrSorted = false
    }

    override fun resetSelectedItems() {
        adapter.resetSelectedProducts()
    }

    /**
     * Wired only to the filter button background, so the identity check lets other views pass
     * without effect.
     */
    fun onClick(v: View) {
        if (v == binding.homeListingFilterButtonBackground) {
            presenter.onFilterClicked()
        }
    }

    override fun triggerFilterDot() {
        if (isFilteredOrSorted) {
            binding.homeListingFilterButtonBackgroundDot.show()
        } else {
            binding.homeListingFilterButtonBackgroundDot.hide()
        }
    }

    override fun showAdBannerCondition(description: String) {
        val dialog = AdBannerConditionDialog()
        dialog.setTitle(getString(R.string.conditionTitle))
        dialog.setText(description)
        showDialog(dialog)
    }

    /**
     * Example: default sorter with filters that have no user-facing entries gives false and no
     * dot; any other sorter gives true whatever the filters.
     */
    private fun processIsFilterOrSorter(newFilters: ProductFilters, newSorter: ProductSorter) {
        isFilteredOrSorted = newFilters.containsUserFacingFilters || (newSorter != ProductSorter.DEFAULT)
        presenter.setFiltersAndSorter(filters = newFilters, productSorter = newSorter)
    }

    /**
     * Does nothing when the host activity is not a MainActivity.
     */
    override fun loadLoyaltyBalance() {
        (requireActivity() as? MainActivity)?.loadLoyaltyBalance()
    }

}

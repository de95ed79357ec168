/*
 * Runs the product search screen. It forwards search-bar input to HomeSearchViewModel and renders
 * the view model's state flows: the item list, the search-bar backgrounds, the holder, loading,
 * no-result and error views, and one-shot events. onViewCreated registers two activity-result
 * launchers before wiring anything else, so barcode scans and wizard results are handed back to
 * the view model. The Builder sets pendingScan directly on the fragment instance but stores the
 * origin in the arguments bundle, which onViewCreated reads back and re-tags for search.
 */
package com.eltatia.eltatia.scene.main.child.home.search

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.eltatia.business.manager.IKeyboardManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.FragmentHomeSearchBinding
import com.eltatia.eltatia.manager.analytics.extension.barcodeSearchButtonTapped
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.manager.analytics.tag.Origin
import com.eltatia.eltatia.scene.base.controller.AFragment
import com.eltatia.eltatia.scene.main.child.home.search.adapter.HomeSearchAdapter
import com.eltatia.eltatia.scene.main.child.home.search.adapter.item.AHomeSearchItem
import com.eltatia.eltatia.scene.scan.ScanActivity
import com.eltatia.eltatia.widget.divider.HorizontalDivider
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductFilters
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show
import fr.melteren.toolkit.widget.recycler.GroupedCardDecoration
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

@AndroidEntryPoint
class HomeSearchFragment : Hilt_HomeSearchFragment<HomeSearchPresenter, FragmentHomeSearchBinding>() {

    /**
     * Supplies the generated inflate function of this screen's view binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeSearchBinding = FragmentHomeSearchBinding::inflate

    companion object {
        /**
         * Bundle key under which withOrigin stores the Origin and onViewCreated reads it back.
         */
        private const val ORIGIN = "origin"

        fun builder() = Builder()

        class Builder : AFragment.Companion.Builder<HomeSearchFragment>() {
            override fun createFragment(): HomeSearchFragment = HomeSearchFragment()

            // Sets the field on the instance rather than in the arguments bundle; it is consumed
            // once by the when block at the end of onViewCreated.
            fun withPendingScan(pendingScan: Boolean): Builder = apply {
                fragment.pendingScan = pendingScan
            }

            fun withOrigin(origin: Origin): Builder = apply {
                // Because of the safe call, nothing is stored when the fragment has no arguments
                // bundle, and the origin is then simply absent in onViewCreated.
                fragment.arguments?.putSerializable(ORIGIN, origin)
            }
        }
    }

    /**
     * When true, the next onViewCreated opens the bar without animation and starts the scanner
     * straight away, then resets this to false so the scan runs only once.
     */
    private var pendingScan: Boolean = false

    private lateinit var viewModel: HomeSearchViewModel

    @Inject
    lateinit var adapter: HomeSearchAdapter

    /**
     * Its callback turns a successful result into a title and ProductFilters for
     * viewModel.onWizardDone.
     */
    private lateinit var startWizardForResult: ActivityResultLauncher<Intent>
    /**
     * Its callback turns a successful result into a Product for viewModel.onProductScanned.
     */
    private lateinit var startScanForResult: ActivityResultLauncher<Intent>

    @Inject
    lateinit var keyboardManager: IKeyboardManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model instance survives configuration changes.
        viewModel = ViewModelProvider(this).get(HomeSearchViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the when block below, because the pendingScan branch invokes
        // onRightButtonClicked, which launches startScanForResult.
        startForResult()
        updateUIFromViewModel()
        updateUIBooleanStateFromViewModel()
        updateUIErrorStateFromViewModel()
        updateUIEventFromViewModel()

        arguments?.let { args ->
            val origin = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(ORIGIN, Origin::class.java)
            } else {
                args.getSerializable(ORIGIN) as? Origin
            }
            origin?.let {
                // Copies the caller's origin with Origin.Feature.SEARCH and
                // Origin.ProductListKind.SEARCH, so later tracking attributes products to search.
                viewModel.origin = it.copy(Origin.Feature.SEARCH, Origin.ProductListKind.SEARCH)
            }
        }

        binding.homeSearchSearchBar.onQueryChanged = {
            viewModel.onQueryChanged(it)
        }
        binding.homeSearchSearchBar.onGoClicked = {
            viewModel.onEnterClicked()
        }
        // Logs the barcode tap, then opens ScanActivity; the scanned product comes back through
        // startScanForResult.
        binding.homeSearchSearchBar.onRightButtonClicked = {
            analyticsManager.barcodeSearchButtonTapped()
            startScanForResult.launch(Intent(context, ScanActivity::class.java))
        }
        setupHomeSearchList()
        binding.homeSearchError.setOnErrorButtonClickListener {
            viewModel.retry()
        }

        when {
            // When isViewRecycled() is true, the bar is opened instantly and the keyboard is not
            // forced open.
            isViewRecycled() -> binding.homeSearchSearchBar.openSearchBar(false)
            pendingScan -> {
                binding.homeSearchSearchBar.openSearchBar(false)
                pendingScan = false
                // Reuses the button handler, so a pending scan is logged and launched exactly like
                // a user tap.
                binding.homeSearchSearchBar.onRightButtonClicked?.invoke()
            }
            else -> {
                // Posting defers the animated opening until the bar is attached; both
                // isViewCreated checks stop the runnable and the animation callback from touching
                // a view destroyed in the meantime.
                binding.homeSearchSearchBar.post {
                    if (isViewCreated()) {
                        binding.homeSearchSearchBar.openSearchBar(true) {
                            if (isViewCreated()) {
                                binding.homeSearchSearchBar.openKeyBoard(keyboardManager)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun updateUIFromViewModel() {
        viewModel.homeSearchStateFlow.run {
            // distinctUntilChanged means the adapter is only updated when the list actually
            // changes; an empty list clears the adapter instead of setting items.
            this.map { it.searchItems }.distinctUntilChanged()
                .collectAsync { searchItems ->
                when {
                    searchItems.isEmpty() -> clearSearchItems()
                    searchItems.isNotEmpty() -> showSearchItems(searchItems)
                }
            }
            // States with no background are skipped; first is the bar's background resource and
            // second is the drawable resource for the edit field.
            this.mapNotNull { it.searchBarBackground }.distinctUntilChanged()
                .collectAsync { background ->
                showSearchColor(background.first)
                setSearchBarEditBg(background.second)
            }
        }
    }

    private fun updateUIBooleanStateFromViewModel() {
        viewModel.homeSearchBooleanStateFlow.run {
            // mapNotNull ignores null flags, so each view keeps its current visibility until a
            // non-null value arrives, and equal repeats are dropped.
            this.mapNotNull { it.showHolder }.distinctUntilChanged()
                .collectAsync { holder ->
                showHolder(holder)
            }
            this.mapNotNull { it.showLoading }.distinctUntilChanged()
                .collectAsync { loading ->
                showLoading(loading)
            }
            this.mapNotNull { it.showNoResult }.distinctUntilChanged()
                .collectAsync { noResult ->
                showNoResult(noResult)
            }
        }
    }

    private fun updateUIErrorStateFromViewModel() {
        viewModel.homeSearchErrorStateFlow.run {
            this.mapNotNull { it.showError }.distinctUntilChanged()
                .collectAsync { error ->
                showError(error)
            }
        }
    }

    private fun updateUIEventFromViewModel() {
        // Events are not deduplicated, so each emitted ClearQuery clears the bar again.
        viewModel.homeSearchEventFlow.collectAsync { event ->
            when (event) {
                is HomeSearchEvent.ClearQuery -> {
                    clearQuery()
                }
            }
        }
    }

    private fun setupHomeSearchList() {
        binding.homeSearchList.setAdapter(adapter)
        // The grid takes its column count from the adapter, and the lookup lets the adapter decide
        // per position how many columns an item covers, for example the full width.
        binding.homeSearchList.setLayoutManager(
            GridLayoutManager(
                requireContext(),
                adapter.getSpanCount(requireContext())
            ).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = adapter.getItemSpanSize(requireContext(), position)
                }
            }
        )
        binding.homeSearchList.addItemDecoration(
            HorizontalDivider
                .builder(requireContext())
                .setColorRes(R.color.cloudy)
                .build()
        )
        // Rounds corners with cornerRadiusRegular only for positions where adapter.isGrouped
        // returns true.
        binding.homeSearchList.addItemDecoration(
            GroupedCardDecoration
                .builder()
                .withRadius(resources.getDimension(R.dimen.cornerRadiusRegular))
                .withPositionPredicate { adapter.isGrouped(it) }
                .build()
        )
        // Closes an open keyboard on any touch, and returns false so scrolling and clicks still
        // reach the list.
        binding.homeSearchList.setOnTouchListener { _, _ ->
            if (keyboardManager.isOpen) {
                keyboardManager.close()
            }
            false
        }
    }

    override fun onStart() {
        super.onStart()
        logScreen(Screen.HOME_SEARCH)
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard whenever the screen stops, so it does not stay open after leaving.
        binding.homeSearchSearchBar.closeKeyboard(keyboardManager)
    }

    private fun showSearchColor(colorRes: Int) {
        binding.homeSearchSearchBar.setBackgroundResource(colorRes)
    }

    private fun setSearchBarEditBg(bgRes: Int) {
        binding.homeSearchSearchBar.homeSearchBarEditBgDrawable = ContextCompat.getDrawable(requireContext(), bgRes)
    }

    /**
     * Back handling is decided entirely by the view model, and its boolean is returned as it is.
     */
    override fun onBackPressed(): Boolean = viewModel.onBackPressed()

    private fun clearQuery() {
        binding.homeSearchSearchBar.clearQuery()
    }

    private fun showHolder(show: Boolean) {
        if (show) binding.homeSearchHolder.root.show()
        else binding.homeSearchHolder.root.beGone()
    }

    private fun showLoading(show: Boolean) {
        if (show) binding.homeSearchProgress.show()
        else binding.homeSearchProgress.beGone()
    }

    private fun showError(show: Boolean) {
        if (show) binding.homeSearchError.show()
        else binding.homeSearchError.beGone()
    }

    private fun showSearchItems(items: List<AHomeSearchItem>) {
        adapter.setItems(items, false)
    }

    private fun clearSearchItems() = adapter.clear(false)

    private fun showNoResult(show: Boolean) {
        if (show) binding.homeSearchNoResult.show()
        else binding.homeSearchNoResult.beGone()
    }

    private fun startForResult() {
        // Only RESULT_OK is handled; the title and filters can each be null and are passed on as
        // they are.
        startWizardForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.onWizardDone(
                    result.data?.getStringExtra("title"),
                    result.data?.let { data ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getSerializableExtra("productFilters", ProductFilters::class.java)
                        } else {
                            data.getSerializableExtra("productFilters") as? ProductFilters
                        }
                    }
                )
            }
        }
        // Nothing reaches the view model unless the result is OK, carries data, and holds a
        // Product under ScanActivity.RESULT_PRODUCT.
        startScanForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    val product = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getSerializableExtra(ScanActivity.RESULT_PRODUCT, Product::class.java)
                    } else {
                        data.getSerializableExtra(ScanActivity.RESULT_PRODUCT) as? Product
                    }
                    product?.let {
                        viewModel.onProductScanned(it)
                    }
                }
            }
        }
    }

}

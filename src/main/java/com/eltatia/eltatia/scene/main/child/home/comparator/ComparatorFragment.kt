/*
 * Shows a side-by-side product comparison in a grid whose column count comes from the presenter.
 * The origin and product list are read from the fragment arguments and handed to the presenter,
 * which calls back through addItems, updateItems, clearItems and quit. Two injected adapters get
 * the same column count and origin. One fills the main list. The other fills a header list holding
 * only the second and third rows, and that header group appears once the first row scrolls away.
 * On back, the products still shown are sent to the parent fragment as a fragment result.
 */
package com.eltatia.eltatia.scene.main.child.home.comparator

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.FragmentComparatorBinding
import com.eltatia.eltatia.manager.analytics.extension.comparatorHighlightDifferences
import com.eltatia.eltatia.manager.analytics.extension.comparatorProductRemoved
import com.eltatia.eltatia.manager.analytics.extension.viewItemList
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.manager.analytics.tag.Origin
import com.eltatia.eltatia.scene.base.controller.AFragment
import com.eltatia.eltatia.scene.main.child.home.comparator.adapter.ComparatorAdapter
import com.eltatia.eltatia.scene.main.child.home.comparator.adapter.item.AComparatorItem
import com.eltatia.eltatia.scene.main.child.home.comparator.adapter.item.ComparatorProductItem
import com.eltatia.eltatia.scene.main.child.home.comparator.adapter.item.ComparatorTextItem
import com.eltatia.eltatia.scene.main.child.home.product.dialogs.ProductSpecDialog
import com.eltatia.shared.model.product.Product
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.extension.view.hide
import fr.melteren.toolkit.extension.view.show
import javax.inject.Inject

/**
 * Fragment used to display the classic product comparator
 *
 */
@Suppress("TooManyFunctions")
@AndroidEntryPoint
class ComparatorFragment : Hilt_ComparatorFragment<ComparatorPresenter, FragmentComparatorBinding>(),
    ComparatorView {

    companion object {
        /**
         * Private, so only the Builder writes this argument key, while the two public keys are
         * shared with the parent that reads the result.
         */
        private const val ORIGIN: String = "origin"
        const val COMPARED_PRODUCTS: String = "comparedProducts"
        const val COMPARED_PRODUCTS_REQUEST_KEY: String = "comparedProductsKey"

        fun builder() = Builder()

        class Builder : AFragment.Companion.Builder<ComparatorFragment>() {
            override fun createFragment(): ComparatorFragment {
                return ComparatorFragment()
            }

            fun withComparedProducts(comparedProducts: List<Product>): Builder {
                // Copying into an ArrayList makes the value Serializable. Because of the safe
                // call, nothing is stored when the fragment has no arguments bundle.
                fragment.arguments?.putSerializable(COMPARED_PRODUCTS, ArrayList(comparedProducts))
                return this
            }

            fun withOrigin(origin: Origin): Builder {
                fragment.arguments?.putSerializable(ORIGIN, origin)
                return this
            }
        }
    }

    /**
     * Backs comparatorList. Its delete callback also logs analytics, and its item list is the
     * source for the back result.
     */
    @Inject
    lateinit var adapter: ComparatorAdapter

    /**
     * Backs headerList, which only ever receives the header slice built in addItems.
     */
    @Inject
    lateinit var adapterHeader: ComparatorAdapter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentComparatorBinding
        get() = FragmentComparatorBinding::inflate

    /**
     * Starts true, so the first scroll event with position 0 still visible hides the header group
     * once.
     */
    private var isHeaderVisible = true

    override fun onResume() {
        super.onResume()
        logScreen(Screen.COMPARATOR)
    }

    /**
     * Only ComparatorProductItem entries are kept, so text rows are dropped. Collecting into a Set
     * merges equal products before they reach the parent.
     */
    override fun onBackPressed(): Boolean {
        // On passe les produits restants au fragment parent
        parentFragmentManager.setFragmentResult(
            COMPARED_PRODUCTS_REQUEST_KEY,
            bundleOf(COMPARED_PRODUCTS to adapter.getItems().filterIsInstance<ComparatorProductItem>()
                .map { it.product }.toSet())
        )

        return super.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.onTooltipClicked = { title, text ->
            val dialog = ProductSpecDialog()
            dialog.setTitle(
                title.asString(requireContext())
            )
            dialog.setText(text.asString(requireContext()))
            showDialog(dialog)
        }
        // Both delete paths pass the current checkbox state, so the presenter rebuilds rows in the
        // same difference mode. Only this path logs comparatorProductRemoved.
        adapter.onDeletedClicked = {
            analyticsManager.comparatorProductRemoved()
            presenter.removeProduct(productId = it, showDifference = binding.showDiffCheckbox.isChecked)
        }
        // The delete button on manufacturer cells is enabled only on the header adapter here.
        adapterHeader.isManufacturerDeleteButtonVisible = true
        adapterHeader.onDeletedClicked = {
            presenter.removeProduct(productId = it, showDifference = binding.showDiffCheckbox.isChecked)
        }
        // The view is attached before origin and source are given to the presenter.
        presenter.attachView(this)

        // The origin is read before the products so that viewItemList and both adapters use the
        // copy retagged as COMPARATOR feature and list kind. On API 33+ the typed getter is used,
        // and older versions use a safe cast. A missing or mistyped value gives null and leaves
        // presenter.origin untouched.
        arguments?.let { args ->
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(ORIGIN, Origin::class.java)
            } else {
                args.getSerializable(ORIGIN) as? Origin
            })?.let { origin ->
                presenter.origin =
                    origin.copy(
                        lastFeature = Origin.Feature.COMPARATOR,
                        lastProductListKind = Origin.ProductListKind.COMPARATOR
                    )
            }
        }
        arguments?.let { args ->
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(COMPARED_PRODUCTS,
                    ArrayList::class.java)
            } else {
                args.getSerializable(COMPARED_PRODUCTS) as? ArrayList<*>
            })?.let { comparedProducts ->
                @Suppress("UNCHECKED_CAST")
                (comparedProducts as List<Product>)
                    .also {
                        analyticsManager.viewItemList(
                            products = it,
                            offset = 0,
                            origin = presenter.origin
                        )
                    }
                // The same deserialized list is logged and then passed on as an ArrayList.
                presenter.setSource(comparedProducts as ArrayList<Product>)
            }
        }

        binding.apply {
            comparatorList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = recyclerView.layoutManager as GridLayoutManager
                    // This is true once the first row has scrolled out of view, which is when the
                    // sticky header group is shown.
                    val isScrolledPastFirstItem =
                        layoutManager.findFirstVisibleItemPosition() != 0

                    // The group is toggled only when the state changes, not on every scroll pixel.
                    // For example, if position 3 becomes the first visible one, show runs once.
                    // Scrolling back to 0 hides it once.
                    if (isScrolledPastFirstItem && !isHeaderVisible) {
                        headerGroup.show()
                        isHeaderVisible = true
                    } else if (!isScrolledPastFirstItem && isHeaderVisible) {
                        headerGroup.hide()
                        isHeaderVisible = false
                    }
                }
            })

            // Every toggle rebuilds the technical rows, but analytics is only logged when turning
            // highlighting on.
            showDiffCheckbox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) analyticsManager.comparatorHighlightDifferences()
                presenter.refreshTechnicalItems(isChecked)
            }
        }
    }

    /* BEGIN - ComparatorView */

    override fun addItems(
        items: List<AComparatorItem>,
        columnCount: Int,
    ) {
        // The layout managers are rebuilt on each call, so a changed column count takes effect.
        binding.comparatorList.layoutManager =
            GridLayoutManager(context, columnCount, GridLayoutManager.VERTICAL, false)
        binding.headerList.layoutManager =
            GridLayoutManager(context, columnCount, GridLayoutManager.VERTICAL, false)

        binding.comparatorList.adapter = adapter
        binding.headerList.adapter = adapterHeader

        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL)
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        ContextCompat.getDrawable(requireContext(), R.drawable.comparator_divider)
            ?.let { dividerItemDecoration.setDrawable(it) }

        // The guards keep repeated addItems calls from stacking one more divider on each list.
        if (binding.comparatorList.itemDecorationCount < 1)
            binding.comparatorList.addItemDecoration(dividerItemDecoration)
        if (binding.headerList.itemDecorationCount < 1)
            binding.headerList.addItemDecoration(dividerItemDecoration)

        // The header is the second and third rows. With columnCount 4 this is indices 4 to 11, so
        // items must hold at least 3 × columnCount entries.
        val header = items.subList(columnCount, columnCount * 3)

        adapter.columnCount = columnCount
        adapter.origin = presenter.origin
        // The main adapter receives items with the false argument before the header adapter is
        // filled, and again with the default afterwards.
        adapter.setItems(items, false)

        adapterHeader.columnCount = columnCount
        adapterHeader.origin = presenter.origin
        adapterHeader.setItems(header)

        adapter.setItems(items)
    }

    override fun updateItems(items: List<AComparatorItem>) {
        // Only text rows are passed on. Two rows match when both are ComparatorTextItem with equal
        // source, so product rows are not touched by this update.
        adapter.updateItems(items.filterIsInstance<ComparatorTextItem>()) { item1, item2 ->
            return@updateItems item1 is ComparatorTextItem && item2 is ComparatorTextItem && item1.source == item2.source
        }
    }

    override fun clearItems() {
        adapter.clear()
    }

    override fun quit() {
        // Leaves through the activity's back dispatcher rather than popping the fragment directly.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /* END - ComparatorView */
}

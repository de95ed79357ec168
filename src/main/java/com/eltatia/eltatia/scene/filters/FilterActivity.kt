/*
 * Screen for editing product filters and sort order. It receives them as intent extras and returns
 * the chosen ones as an activity result. On create it reads the extras, passes filters and sorter
 * to the presenter, sets up the list and apply button, and only then attaches itself as the view.
 * Each onStart asks the presenter for filters again, and the presenter answers through the show
 * and update callbacks. Applying finishes with RESULT_OK and both values, while back press,
 * missing extras or leaving portrait finish with RESULT_CANCELED.
 */
package com.eltatia.eltatia.scene.filters

import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexboxLayoutManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.FiltersBinding
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.scene.base.controller.IController
import com.eltatia.eltatia.scene.filters.adapter.FilterAdapter
import com.eltatia.eltatia.scene.filters.adapter.item.AFilterSortItem
import com.eltatia.shared.extension.coroutines.launch
import com.eltatia.shared.model.product.ProductFilters
import com.eltatia.shared.model.product.ProductSorter
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.show
import fr.melteren.toolkit.utils.string.DynamicString
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class FilterActivity : Hilt_FilterActivity<FilterPresenter, FiltersBinding>(), FilterView, FilterPresenter.Listener {

    companion object {
        private const val PRODUCT_FILTERS = "productFilters"
        private const val PRODUCT_SORTER = "productSorter"
        private const val IS_PAGING_ENABLED = "isPagingEnabled"

        /**
         * Public keys the caller reads from the result Intent after RESULT_OK.
         */
        const val RESULT_PRODUCT_FILTERS = "resultProductFilters"
        const val RESULT_PRODUCT_SORTER = "resultProductSorter"

        fun builder(controller: IController): Builder = Builder(controller)

        /**
         * Puts the start extras into an Intent aimed at this activity, and with returns the same
         * builder for chaining.
         */
        class Builder(controller: IController) {
            private val intent: Intent = Intent(controller.provideContext(), FilterActivity::class.java)

            fun with(productFilters: ProductFilters, productSorter: ProductSorter, isPagingEnabled: Boolean): Builder {
                intent.putExtra(PRODUCT_FILTERS, productFilters)
                intent.putExtra(PRODUCT_SORTER, productSorter)
                intent.putExtra(IS_PAGING_ENABLED, isPagingEnabled)
                return this
            }
        }
    }

    @Inject
    lateinit var adapter: FilterAdapter

    override val bindingInflater: (LayoutInflater) -> FiltersBinding = FiltersBinding::inflate

    private var showProductButton = true
    var isPagingEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Filters and sorter are given to the presenter before attachView, so its state is set
        // before it can call back into this view.
        lifecycleScope.launch {
            intent
                .tiramisuGetSerializableExtra(PRODUCT_FILTERS, ProductFilters::class.java)
                ?.let { presenter.setFilters(it) } ?: quitWithNoResult()
            intent
                .tiramisuGetSerializableExtra(PRODUCT_SORTER, ProductSorter::class.java)
                ?.let { presenter.setSorter(it) } ?: quitWithNoResult()
            // javaObjectType gives the boxed Boolean class, which fits the Serializable bound and
            // matches the stored value; if the extra is absent, isPagingEnabled keeps its default
            // true.
            intent
                .tiramisuGetSerializableExtra(IS_PAGING_ENABLED, Boolean::class.javaObjectType)
                ?.let { isPagingEnabled = it }

            with(binding) {
                filterProgress.indeterminateTintList = ColorStateList.valueOf(Color.WHITE)

                val layoutManager = FlexboxLayoutManager(this@FilterActivity)
                // Having no animator means diff updates from updateItems redraw in place without
                // change animations.
                filterList.itemAnimator = null
                filterList.layoutManager = layoutManager
                filterList.adapter = adapter

                filterApply.setOnClickDelayListener {
                    presenter.onApplyFiltersAndSorter()
                }

                filterError.setOnErrorButtonClickListener {
                    // Retry passes the inverse of the paging flag, the same argument onStart uses,
                    // so isPagingEnabled = true calls getFilters(false).
                    presenter.getFilters(!isPagingEnabled)
                }

                // Read from resources, so the value can differ by resource qualifier; showLoading
                // also depends on it.
                showProductButton = resources.getBoolean(R.bool.filterShowProductButton)

                if (showProductButton) {
                    filterApply.show()
                    filterApplyShadow.show()
                } else {
                    filterApply.beGone()
                    filterApplyShadow.beGone()
                }
            }

            presenter.attachView(this@FilterActivity)
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                quitWithNoResult()
            }
        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Any orientation other than portrait, landscape included, cancels the screen and returns
        // no result.
        if (newConfig.orientation != Configuration.ORIENTATION_PORTRAIT) {
            quitWithNoResult()
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so filters are requested again after the activity returns from the
        // background.
        presenter.getFilters(!isPagingEnabled)
        analyticsManager.logScreen(this, Screen.HOME_FILTER)
    }

    private fun quitWithNoResult() {
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onApplyFiltersAndSorter(productFilters: ProductFilters, productSorter: ProductSorter) {
        val intent = Intent().apply {
            putExtra(RESULT_PRODUCT_FILTERS, productFilters)
            putExtra(RESULT_PRODUCT_SORTER, productSorter)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun showError(show: Boolean) = with(binding.filterError) {
        if (show) show() else beGone()
    }

    override fun showNoFilters(show: Boolean) = with(binding.filterNoResult) {
        if (show) show() else beGone()
    }

    override fun showFilterItems(items: List<AFilterSortItem>) {
        adapter.setItems(items)
    }

    override fun updateItems(items: List<AFilterSortItem>) {
        // Items with equal ids count as the same entry, and their content is replaced in place.
        adapter.updateItems(items) { old, new -> old.id == new.id }
    }

    override fun showLoading(show: Boolean) = with(binding.filterProgress) {
        // The spinner appears only when the apply button is also shown; otherwise loading stays
        // hidden.
        if ((show && showProductButton)) show() else beGone()
    }

    override fun showButtonText(text: DynamicString?) {
        // A null text clears the button label.
        binding.filterApply.setText(text?.asString(this))
    }

}

// Uses the typed getter on API 33+, otherwise falls back to a checked cast of the untyped extra.
private inline fun <reified T : Serializable> Intent.tiramisuGetSerializableExtra(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, clazz)
    } else {
        // Because T is reified, the as? check is real at run time, so a value of the wrong type
        // yields null and callers treat it as missing.
        getSerializableExtra(key) as? T
    }

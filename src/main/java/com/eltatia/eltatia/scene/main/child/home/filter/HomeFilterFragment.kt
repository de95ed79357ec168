/*
 * Hosts the home filter widget as a fragment. Injection in onCreate supplies the widget, and the
 * view is that widget itself. Filter changes are forwarded to HomeFilterPresenter and from there
 * to HomeService. Initial filters travel through the fragment arguments set by the companion
 * builder.
 */
package com.eltatia.eltatia.scene.main.child.home.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.eltatia.eltatia.scene.filters.FilterPresenter
import com.eltatia.eltatia.scene.filters.FilterWidget
import com.eltatia.eltatia.scene.main.child.AMainFragment
import com.eltatia.shared.model.product.ProductFilters

import fr.melteren.toolkit.controller.AFragment

import javax.inject.Inject

class HomeFilterFragment: AMainFragment<HomeFilterPresenter>(), HomeFilterView, FilterPresenter.Listener {

    /**
     * Set by inject in onCreate; reading it earlier throws because it is lateinit.
     */
    @Inject
    protected lateinit var filterWidget: FilterWidget

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView returns filterWidget; the module gets this fragment for its
        // context and for FilterPresenter.
        DaggerHomeFilterComponent.builder()
            .appComponent(getAppComponent())
            .homeFilterModule(HomeFilterModule(this))
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return filterWidget
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches the view first, then applies the filters from the arguments; the safe cast
        // skips setFilters when the argument is absent or not a ProductFilters.
        presenter.attachView(this)
        (arguments?.getSerializable(PRODUCT_FILTERS) as? ProductFilters)?.let { filters -> filterWidget.setFilters(filters) }
    }

    override fun onFiltersChanged(productFilters: ProductFilters) {
        presenter.onFiltersChanged(productFilters)
    }

    override fun onApplyFilters(productFilters: ProductFilters) {

    }

    companion object {
        private const val PRODUCT_FILTERS = "productFilters"

        fun builder(): Builder {
            return Builder()
        }

        class Builder : AFragment.Companion.Builder<HomeFilterFragment>() {
            override fun createFragment(): HomeFilterFragment {
                return HomeFilterFragment()
            }
            fun withFilters(filters: ProductFilters?): Builder {
                // When the fragment's arguments bundle is null, the safe call skips the put and
                // the filters are not kept; a null filters value is later ignored by
                // onViewCreated.
                fragment.arguments?.putSerializable(
                    PRODUCT_FILTERS, filters)
                return this
            }

        }
    }
}

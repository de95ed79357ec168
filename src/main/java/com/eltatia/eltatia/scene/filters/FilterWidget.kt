/*
 * Builds the filter panel view. It inflates the filters layout, lays filter items out with a
 * flexbox list, and forwards button clicks to FilterPresenter. The presenter in turn drives the
 * panel through the FilterView callbacks for loading, error, empty state, items and button text. A
 * boolean resource decides whether the apply button and its spinner can appear. attachView is the
 * last init step, so every view is wired before any presenter callback.
 */
package com.eltatia.eltatia.scene.filters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.FrameLayout

import com.google.android.flexbox.FlexboxLayoutManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.filters.adapter.FilterAdapter
import com.eltatia.eltatia.scene.filters.adapter.item.AFilterSortItem
import com.eltatia.shared.model.product.ProductFilters

import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show
import fr.melteren.toolkit.utils.string.DynamicString

import kotlinx.android.synthetic.main.filters.view.*

class FilterWidget(
    context: Context,
    private val presenter: FilterPresenter,
    private val adapter: FilterAdapter
) : FrameLayout(context), FilterView,
    View.OnClickListener {

    // Read from resources in init. When it is false, the apply button stays hidden and showLoading
    // never shows the spinner.
    private var showProductButton = true

    init {
        inflate(context, R.layout.filters, this)

        filterProgress.indeterminateTintList = ColorStateList.valueOf(Color.WHITE)

        val flexBoxLayoutManager = FlexboxLayoutManager(context)
        filterList.layoutManager = flexBoxLayoutManager

        filterList.adapter = adapter

        filterReset.setOnClickListener(this)
        filterApply.setOnClickListener(this)
        // The retry button sits inside the error view, so it is found by id; onClick repeats the
        // same lookup to match it.
        filterError.findViewById<Button>(R.id.errorButton).setOnClickListener(this)

        showProductButton = resources.getBoolean(R.bool.filterShowProductButton)
        if(showProductButton) {
            filterApply.show()
            filterApplyShadow.show()
        } else {
            filterApply.beGone()
            filterApplyShadow.beGone()
        }

        presenter.attachView(this)
    }

    // Entry point for the host, which hands the filter set to the presenter; the presenter decides
    // what the panel shows.
    fun setFilters(productFilters: ProductFilters) {
        presenter.setFilters(productFilters)
    }

    override fun showError(show: Boolean) {
        if(show) filterError.show()
        else filterError.beGone()
    }

    override fun showNoFilters(show: Boolean) {
        if(show) filterNoResult.show()
        else filterNoResult.beGone()
    }

    override fun showFilterItems(items: List<AFilterSortItem>) {
        adapter.setItems(items)
    }

    // When the adapter compares the old and new lists, items with equal ids count as the same
    // entry.
    override fun updateItems(items: List<AFilterSortItem>) {
        adapter.updateItems(items) { oldItem, newItem ->
            oldItem.id == newItem.id
        }
    }

    // Apply is disabled whenever loading, even with the spinner hidden. For example, show true
    // with showProductButton false leaves the spinner gone and the button disabled.
    override fun showLoading(show: Boolean) {
        if(show && showProductButton) filterProgress.show()
        else filterProgress.beGone()
        filterApply.isEnabled = !show
    }

    // A null text leaves the button label empty.
    override fun showButtonText(text: DynamicString?) {
        filterApply.text = text?.asString(context)
    }

    // Click sources are matched by identity, and a click from any other view is ignored.
    override fun onClick(v: View?) {
        when(v) {
            filterReset -> presenter.resetFilters()
            filterApply -> presenter.onApplyFilters()
            filterError.findViewById<Button>(R.id.errorButton) -> presenter.getFilters()
        }
    }
}

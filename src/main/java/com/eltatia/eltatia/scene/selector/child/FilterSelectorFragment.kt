/*
 * Screen that shows one filter's choices in two grids, a top list and a main list, and passes the
 * user's choice on to a host listener. onCreate injects the presenter and both adapters through
 * the Dagger component. onViewCreated then wires the lists and buttons, attaches itself to the
 * presenter and starts it with the filter field. From then on the presenter drives the display
 * through the FilterSelectorView methods, and its outcome callbacks are relayed to listener, while
 * clicks on help, pass and retry go back to the presenter. The host must set filter before the
 * view is created and listener before the presenter reports a result.
 */
package com.eltatia.eltatia.scene.selector.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.AFragment
import com.eltatia.eltatia.scene.selector.child.adapter.FilterSelectorAdapter
import com.eltatia.eltatia.scene.selector.child.adapter.item.AFilterSelectorItem
import com.eltatia.eltatia.widget.ErrorView
import com.eltatia.shared.model.selector.filter.Filter
import com.eltatia.shared.model.selector.filter.FilterValue
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show
import javax.inject.Inject
import javax.inject.Named

class FilterSelectorFragment : AFragment<FilterSelectorPresenter>(), FilterSelectorView, View.OnClickListener {

    /**
     * Contract the host implements to receive the outcome: a chosen value and whether it came as a
     * recommendation, a pass, or the no-value case reported by the presenter.
     */
    interface OnFilterSelectListener {
        fun onFilterSelected(value: FilterValue, isRecommendation: Boolean)
        fun onFilterPassed()
        fun onNoFilterValue()
    }

    /**
     * Must be assigned by the host before any outcome is relayed; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: OnFilterSelectListener
    /**
     * Read once in onViewCreated and handed to presenter.start, so it has to be set before the
     * view is created; null is passed on unchanged.
     */
    var filter: Filter<FilterValue>? = null

    @Inject
    @Named(FilterSelectorModule.ADAPTER_TOP_FILTER)
    lateinit var topFilterAdapter: FilterSelectorAdapter
    private lateinit var topFilterLayoutManager: GridLayoutManager

    @Inject
    @Named(FilterSelectorModule.ADAPTER_FILTER)
    lateinit var filterAdapter: FilterSelectorAdapter
    private lateinit var filterLayoutManager: GridLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here so the adapters and presenter exist before onViewCreated uses them.
        DaggerFilterSelectorComponent.builder()
            .appComponent(getAppComponent())
            .filterSelectorModule(FilterSelectorModule())
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_selector_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both grids start with one column; showItemPerLine later sets the real span count.
        topFilterLayoutManager = GridLayoutManager(requireContext(), 1)
        filterLayoutManager = GridLayoutManager(requireContext(), 1)

        requireView().findViewById<RecyclerView>(R.id.filterSelectorTopFilterList).apply {
            adapter = topFilterAdapter
            layoutManager = topFilterLayoutManager
        }

        requireView().findViewById<RecyclerView>(R.id.filterSelectorFilterList).apply {
            adapter = filterAdapter
            layoutManager = filterLayoutManager
        }

        requireView().findViewById<ImageButton>(R.id.filterSelectorHelp)
            .setOnClickListener(this)
        requireView().findViewById<ErrorView>(R.id.filterSelectorError)
            .findViewById<Button>(R.id.errorButton).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.filterSelectorPassButton).setOnClickListener(this)

        // The view is attached before start, so any display call the presenter makes while
        // starting has a target.
        presenter.attachView(this)
        presenter.start(filter)
    }

    override fun showImage(res: Int?) {
        if (res != null) {
            requireView().findViewById<ImageView>(R.id.filterSelectorImage).show()
            requireView().findViewById<ImageView>(R.id.filterSelectorImage).setImageResource(res)
        } else
            requireView().findViewById<ImageView>(R.id.filterSelectorImage).beGone()
    }

    override fun showTitle(title: String) {
        requireView().findViewById<TextView>(R.id.filterSelectorTitle).text = title
    }

    override fun showItemPerLine(itemPerLine: Int) {
        // Each item's width in columns comes from its adapter; with itemPerLine 3, an item of span
        // size 3 fills a whole row, while items of span size 1 sit three to a row.
        topFilterLayoutManager.spanCount = itemPerLine
        topFilterLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return topFilterAdapter.getItemSpanSize(position)
            }
        }
        filterLayoutManager.spanCount = itemPerLine
        filterLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return filterAdapter.getItemSpanSize(position)
            }
        }
    }

    override fun showHelpButton(show: Boolean) {
        if (show)
            requireView().findViewById<ImageButton>(R.id.filterSelectorHelp).show()
        else
            requireView().findViewById<ImageButton>(R.id.filterSelectorHelp).beGone()
    }

    override fun showPassButton(text: String?) {
        // A null text keeps the button's current label; the button is shown either way.
        text?.let {
            requireView().findViewById<Button>(R.id.filterSelectorPassButton).text = it
        }
        requireView().findViewById<Button>(R.id.filterSelectorPassButton).show()
    }

    override fun hidePassButton() {
        requireView().findViewById<Button>(R.id.filterSelectorPassButton).beGone()
    }

    override fun showLoading(show: Boolean) {
        if (show)
            requireView().findViewById<ProgressBar>(R.id.filterSelectorProgress).show()
        else
            requireView().findViewById<ProgressBar>(R.id.filterSelectorProgress).beGone()
    }

    override fun showTopFilterItems(items: List<AFilterSelectorItem>) {
        // An empty list only hides the grid; the adapter keeps its previous items.
        if (items.isNotEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.filterSelectorTopFilterList).show()
            topFilterAdapter.setItems(items)
        } else {
            requireView().findViewById<RecyclerView>(R.id.filterSelectorTopFilterList).beGone()
        }
    }

    override fun showFilterItems(items: List<AFilterSelectorItem>) {
        if (items.isNotEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.filterSelectorFilterList).show()
            filterAdapter.setItems(items)
        } else {
            requireView().findViewById<RecyclerView>(R.id.filterSelectorFilterList).beGone()
        }
    }

    override fun showHelpDialog(help: Filter.Help) {
        // The help content is set on the dialog before it is shown, because the dialog reads it
        // when its view is created.
        showDialog(FilterSelectorHelpDialog().also { it.help = help })
    }

    override fun showError(show: Boolean) {
        if (show)
            requireView().findViewById<ErrorView>(R.id.filterSelectorError).show()
        else
            requireView().findViewById<ErrorView>(R.id.filterSelectorError).beGone()
    }

    /**
     * Presenter outcome methods are relayed straight to the host listener.
     */
    override fun onItemClicked(value: FilterValue, isRecommendation: Boolean) {
        listener.onFilterSelected(value, isRecommendation)
    }

    override fun onFilterPassed() {
        listener.onFilterPassed()
    }

    override fun onNoFilterValue() {
        listener.onNoFilterValue()
    }

    override fun goBack() {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.onBackPressed()
    }

    override fun onClick(v: View?) {
        // Matches the clicked view by identity against fresh lookups; a click on any other view is
        // ignored.
        if (v == requireView().findViewById<ImageButton>(R.id.filterSelectorHelp))
            presenter.onHelpClicked()
        else if (v == requireView().findViewById<Button>(R.id.filterSelectorPassButton))
            presenter.onPassedClicked()
        else if (v == requireView().findViewById<ErrorView>(R.id.filterSelectorError)
                .findViewById<Button>(R.id.errorButton)
        )
            // The retry button lives inside the ErrorView, so it is looked up through that view.
            presenter.retry()
    }
}

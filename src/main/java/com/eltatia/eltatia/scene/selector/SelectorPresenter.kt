/*
 * Runs the selector as a sequence of filter steps and logs an analytics event for each move. start
 * loads the selector and shows filter 0. Each shown filter gets a fragment whose listener records
 * the answer and moves to filter.getNextStep(), until getFilter returns null and the view quits
 * with the selector's title, product filters and url. Answered or passed filters are pushed on the
 * filters stack, which back presses pop to revisit earlier steps.
 */
package com.eltatia.eltatia.scene.selector

import com.eltatia.business.service.ISelectorService
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager
import com.eltatia.eltatia.manager.analytics.tag.LogEvent
import com.eltatia.eltatia.scene.selector.child.FilterSelectorFragment
import com.eltatia.shared.model.selector.Selector
import com.eltatia.shared.model.selector.filter.Filter
import com.eltatia.shared.model.selector.filter.FilterValue

import fr.melteren.toolkit.extension.list.removeLast
import fr.melteren.toolkit.presenter.APresenter

class SelectorPresenter(private val selectorService: ISelectorService,
                        private val analyticsManager: IAnalyticsManager) : APresenter<SelectorView>() {

    private lateinit var selector: Selector
    /**
     * History of filters the user answered or passed, newest last; onNoFilterValue does not push,
     * so back skips such steps.
     */
    private val filters: ArrayList<Filter<FilterValue>> = ArrayList()
    private var currentFilter: Filter<FilterValue>? = null
    /**
     * Scale factor for progress values: with 3 steps the bar's max is 300, and the filter at
     * position 1 shows 200.
     */
    private val progressRatio = 100

    fun start(id: String?) {
        if (id == null) {
            view?.quit()
            return
        }

        val s = selectorService.getSelector(id)
        if (s == null) {
            view?.quit()
            return
        }
        selector = s
        analyticsManager.log(LogEvent.builder("catalogSelectorOpened").addData("selectorId", selector.id).build())

        view?.showTitle(selector.title)
        view?.showTotalStep(selector.getStepCount() * progressRatio)

        showFilter(0)
    }

    /**
     * A null filter from getFilter means no step is left, so the flow ends with a successful
     * result.
     */
    private fun showFilter(position: Int?) {
        val filter = selector.getFilter(position)
        if (filter == null) {
            analyticsManager.log(LogEvent.builder("catalogSelectorDone").addData("selectorId", selector.id).build())
            view?.quit(selector.title, selector.productFilters, selector.url)
            return
        }
        showFilter(filter)
    }

    private fun showFilter(filter: Filter<FilterValue>) {
        currentFilter = filter
        // Clears any earlier answer, so a filter revisited through back shows up unanswered.
        filter.setValue(null)

        // Show step
        view?.showStep((filter.position + 1) * progressRatio)
        view?.showBreadCrumb(selector.breadcrumb)


        // Launch fragment
        val fragment = FilterSelectorFragment()
        fragment.filter = filter
        fragment.listener = object : FilterSelectorFragment.OnFilterSelectListener {
            override fun onFilterSelected(value: FilterValue, isRecommendation: Boolean) {
                // Pushed before moving on, so that back returns to this filter.
                filters.add(filter)
                filter.value = value
                analyticsManager.log(LogEvent.builder("catalogSelectorFilterUsed")
                        .addData("selectorId", selector.id)
                        .addData("filter", filter.id)
                        .addData("isMandatory", filter.mandatory)
                        .addData("type", if (isRecommendation) "reco" else "normal")
                        .build())
                showFilter(filter.getNextStep())
            }

            override fun onFilterPassed() {
                filters.add(filter)
                analyticsManager.log(LogEvent.builder("catalogSelectorFilterUsed")
                        .addData("selectorId", selector.id)
                        .addData("filter", filter.id)
                        .addData("isMandatory", filter.mandatory)
                        .addData("type", "passed")
                        .build())
                showFilter(filter.getNextStep())
            }

            // Clears the value and moves on without pushing the filter, so back never lands on
            // this step.
            override fun onNoFilterValue() {
                filter.value = null
                showFilter(filter.getNextStep())
            }

        }
        view?.showFragment(fragment)
    }

    /**
     * The filter on screen is not yet in filters, so popping the stack yields the step before it;
     * a null from removeLast closes the selector with a cancel.
     */
    fun onBackPressed() {
        if (currentFilter != null) {
            analyticsManager.log(LogEvent.builder("catalogSelectorFilterBack")
                    .addData("selectorId", selector.id)
                    .addData("filter", currentFilter?.id)
                    .build())
        }

        val previousFilter = filters.removeLast()
        if (previousFilter != null) {
            showFilter(previousFilter)
        } else {
            analyticsManager.log(LogEvent.builder("catalogSelectorClosed").addData("selectorId", selector.id).build())
            view?.quit()
        }
    }

}

/*
 * Runs a filter selection screen: start takes a Filter, sets up the view's header controls from
 * it, and then loads the filter's values in the background. The values are split into a top
 * section and a section with the rest, and each section is turned into list items. Every later
 * call uses the filter stored by start, so retry and onHelpClicked need start to have run first
 * with a non-null filter.
 */
package com.eltatia.eltatia.scene.selector.child

import com.eltatia.eltatia.manager.analytics.IAnalyticsManager
import com.eltatia.eltatia.manager.analytics.tag.LogEvent
import com.eltatia.eltatia.scene.selector.child.adapter.item.AFilterSelectorItem
import com.eltatia.eltatia.scene.selector.child.adapter.item.AFilterSelectorValueItem
import com.eltatia.eltatia.scene.selector.child.adapter.item.FilterSelectorHeaderItem
import com.eltatia.eltatia.scene.selector.child.adapter.item.IconFilterSelectorValueItem
import com.eltatia.eltatia.scene.selector.child.adapter.item.IconTextFilterSelectorValueItem
import com.eltatia.eltatia.scene.selector.child.adapter.item.TextFilterSelectorValueItem
import com.eltatia.shared.extension.rx.sub
import com.eltatia.shared.model.selector.filter.Filter
import com.eltatia.shared.model.selector.filter.FilterValue
import fr.melteren.toolkit.presenter.APresenter
import fr.melteren.toolkit.utils.RxUtils
import java.util.Collections

class FilterSelectorPresenter constructor(private val analyticsManager: IAnalyticsManager) : APresenter<FilterSelectorView>() {

    /**
     * Set only when start receives a non-null filter; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filter: Filter<FilterValue>

    fun start(filter: Filter<FilterValue>?) {
        // A null filter sends the view back and leaves the field unset, so no load starts.
        if (filter == null) {
            view?.goBack()
            return
        }
        this.filter = filter

        view?.showHelpButton(filter.help != null)
        view?.showImage(filter.imageRes)
        view?.showTitle(filter.title)
        view?.showItemPerLine(filter.itemPerLine)
        // A mandatory filter cannot be skipped, so its pass button is hidden instead of labelled.
        if(filter.mandatory){
            view?.hidePassButton()
        }else{
            view?.showPassButton(filter.passButton)
        }

        getFilters()
    }

    fun retry() {
        getFilters()
    }

    fun onHelpClicked() {
        val help = filter.help
        // When the filter has no help, nothing is logged and no dialog opens; otherwise the event
        // is logged before the dialog is shown.
        if (help != null) {
            analyticsManager.log(
                LogEvent.builder("catalogSelectorFilterHelp")
                    .addData("selectorId", filter.selectorId)
                    .addData("filter", filter.id)
                    .build()
            )
            view?.showHelpDialog(help)
        }
    }

    fun onPassedClicked() {
        view?.onFilterPassed()
    }

    private fun getFilters() {
        // The subscription is added to the base presenter's compositeDisposable; the call runs on
        // the IO scheduler and its results arrive on the main thread.
        compositeDisposable.add(filter.call
            .subscribeOn(RxUtils.getScheduler(RxUtils.Scheduler.IO))
            .observeOn(RxUtils.getScheduler(RxUtils.Scheduler.MAIN_THREAD))
            .doOnSubscribe {
                // Hiding the error first means a retry clears an earlier failure while the new
                // load shows progress.
                view?.showError(false)
                view?.showLoading(true)
            }
            .doAfterTerminate {
                // Runs after both success and error, so the loading indicator is always hidden
                // once the call ends.
                view?.showLoading(false)
            }
            .sub(onSuccess = { subFilterValues ->
                if (subFilterValues.isEmpty()) {
                    view?.onNoFilterValue()
                } else {
                    // Two lines of top items when there are more values than that, otherwise a single line
                    val maxForTopFilters = if (subFilterValues.size > (filter.itemPerLine * 2)) {
                        filter.itemPerLine * 2
                    } else {
                        filter.itemPerLine
                    }
                    // With itemPerLine 4: 10 values give a cap of 8, so 8 go to the top and 2 to
                    // the rest; 6 values give a cap of 4, so 4 and 2; 3 values give 3 top items
                    // and an empty rest section.
                    val topNumbers = Math.min(subFilterValues.size, maxForTopFilters)

                    // Both sublists are views over the list returned by the call, not separate
                    // copies.
                    val topItems = subFilterValues.subList(0, topNumbers)
                    val allItems = subFilterValues.subList(topNumbers, subFilterValues.size)
                    val topItemSection = createSection(filter.topItemHeader, topItems, true)
                    view?.showTopFilterItems(topItemSection)

                    val allItemsSection = createSection(filter.itemHeader, allItems, false)
                    view?.showFilterItems(allItemsSection)
                }
            }, onError = {
                view?.showError(true)
            }))
    }

    private fun createSection(title: String?, filterValues: List<FilterValue>, isRecommendation: Boolean): MutableList<AFilterSelectorItem> {
        val items = mutableListOf<AFilterSelectorItem>()
        // An empty section gets no header either, so the view receives an empty list.
        if (filterValues.isEmpty()) {
            return items
        }
        if (title != null) {
            items.add(FilterSelectorHeaderItem(title, filter.itemPerLine))
        }
        // Sorts in place within each section only, after the split, so the call's order decides
        // which values reach the top section, not the comparator.
        Collections.sort(filterValues, filter.comparator)

        items.addAll(filterValues.map { createItem(it, isRecommendation) })
        return items
    }

    private fun createItem(filterValue: FilterValue, isRecommendation: Boolean): AFilterSelectorValueItem {
        // The click callback on each item passes the original value and whether the item is in the
        // top section.
        return when (filterValue) {
            is FilterValue.TextFilterValue -> TextFilterSelectorValueItem(filterValue.value) { view?.onItemClicked(filterValue, isRecommendation) }
            is FilterValue.IconFilterValue ->
                IconFilterSelectorValueItem(filterValue.value, filterValue.url) { view?.onItemClicked(filterValue, isRecommendation) }
            is FilterValue.IconTextFilterValue ->
                IconTextFilterSelectorValueItem(filterValue.value, filterValue.url) { view?.onItemClicked(filterValue, isRecommendation) }
        }
    }
}

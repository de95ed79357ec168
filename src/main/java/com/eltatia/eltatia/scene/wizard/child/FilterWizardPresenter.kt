/*
 * Drives one filter wizard step. start stores the step, then sends its help visibility, image and
 * title to the view. It splits the value sections into a highlighted top list and a main list,
 * each made of header and value items. Each item's click reports its value and whether it came
 * from a highlighted section. The stored step is used later by onHelpClicked, so start must first
 * run with a non-null step.
 */
package com.eltatia.eltatia.scene.wizard.child

import com.eltatia.eltatia.R
import com.eltatia.eltatia.model.Wizard
import com.eltatia.eltatia.scene.base.presenter.APresenter
import com.eltatia.eltatia.scene.wizard.child.adapter.item.AFilterWizardItem
import com.eltatia.eltatia.scene.wizard.child.adapter.item.FilterWizardHeaderItem
import com.eltatia.eltatia.scene.wizard.child.adapter.item.TextFilterWizardValueItem
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.product.ProductFilters

import fr.melteren.toolkit.utils.string.DynamicString

import javax.inject.Inject

class FilterWizardPresenter @Inject constructor() :
    APresenter<FilterWizardView>() {

    /**
     * Set only by start with a non-null step; onHelpClicked before that throws because the
     * property is uninitialized.
     */
    private lateinit var step: Wizard.Step

    fun start(step: Wizard.Step?) {
        if (step != null) {
            this@FilterWizardPresenter.step = step

            try {
                view?.showLoading(true)

                // The help button appears only when the step's tooltip is not blank.
                view?.showHelpButton(show = step.tooltip.isNotBlank())
                view?.showImage(step.imageURL)
                view?.showTitle(step.title)

                step.valueSections.forEach {
                    createSection(it.title, it.values, it.isHighlighted)
                }

                // Highlighted sections are flattened into one list. For example, two titled
                // sections with 3 and 2 values give header, 3 items, header, 2 items, which is 7
                // entries.
                view?.showTopFilterItems(
                    step.valueSections.filter {
                        it.isHighlighted
                    }.flatMap {
                        createSection(title = it.title, filterValues = it.values, isHighlighted = true)
                    }
                )

                // The remaining sections fill the main list the same way, and their clicks are
                // reported as not recommendations.
                view?.showFilterItems(
                    step.valueSections.filterNot {
                        it.isHighlighted
                    }.flatMap {
                        createSection(title = it.title, filterValues = it.values, isHighlighted = false)
                    }
                )

                view?.showItemPerLine()
            } catch (th: Throwable) {
                Logger.error(th)

                view?.showError()
            } finally {
                // Hides the loader whether building the lists succeeded or failed.
                view?.showLoading(false)
            }

            // Sits outside the try, so the result button with the step's product count is shown
            // even after an error.
            view?.showSeeResultButton(
                text = DynamicString.StringResource(R.string.homeFilterManyProducts, step.productsCountForInputFilters)
            )
        } else {
            // Without a step there is nothing to display, so the screen navigates back.
            view?.goBack()
        }
    }

    fun onHelpClicked() {
        view?.showTooltip(
            title = step.title,
            tooltip = step.tooltip
        )
    }

    fun onSeeResultClicked() {
        view?.onFilterClosed()
    }

    fun onPassedClicked() {
        view?.onFilterPassed()
    }

    /**
     * Returns an empty list for a section with no values, with no header either. A null title
     * leaves out only the header. Each item's click lambda captures its own value and the
     * section's highlighted flag.
     */
    private fun createSection(
        title: DynamicString?,
        filterValues: List<ProductFilters.Filter.Value>,
        isHighlighted: Boolean
    ): List<AFilterWizardItem> =
        ArrayList<AFilterWizardItem>().apply {
            if (filterValues.isNotEmpty()) {
                if (title != null) {
                    add(FilterWizardHeaderItem(title))
                }

                addAll(
                    filterValues.map {
                        TextFilterWizardValueItem(
                            label = it
                        ) {
                            view?.onItemClicked(
                                value = it,
                                isRecommendation = isHighlighted
                            )
                        }
                    }
                )
            }
        }
}

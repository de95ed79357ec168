/*
 * Runs a step-by-step filter wizard. start asks the wizard for its first output on the IO
 * dispatcher, and displayNextOutput either shows a FilterWizardFragment for the next step or quits
 * the view with the final product filters. Choices made in the fragment return through its
 * listener to getNextOutput, so control loops between showFilter and displayNextOutput until a
 * Filters output arrives. Each step shown is kept in a back stack that onBackPressed pops. wizard
 * is lateinit and set only in start, so start must run first.
 */
package com.eltatia.eltatia.scene.wizard

import com.eltatia.business.service.IWizardService
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.extension.wizardCompleted
import com.eltatia.eltatia.manager.analytics.extension.wizardOpened
import com.eltatia.eltatia.manager.analytics.extension.wizardSkipped
import com.eltatia.eltatia.manager.analytics.extension.wizardStepSkipped
import com.eltatia.eltatia.model.Wizard
import com.eltatia.eltatia.scene.base.presenter.APresenter
import com.eltatia.eltatia.scene.wizard.child.FilterWizardFragment
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.product.ProductFilters
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WizardPresenter @Inject constructor(
    private val wizardService: IWizardService,
    private val analyticsManager: AnalyticsManager
) : APresenter<WizardView>() {

    private lateinit var wizard: Wizard
    /**
     * Back stack of shown steps, oldest first; the last entry is the step on screen.
     */
    private var steps: MutableList<Wizard.Step> = ArrayList()

    fun start(wizard: Wizard) {
        this.wizard = wizard

        analyticsManager.wizardOpened(wizard)
        launch {
            val output = withContext(Dispatchers.IO) {
                wizard.getFirstOutput(wizardService)
            }
            displayNextOutput(output)
        }
    }

    private fun showFilter(step: Wizard.Step, shouldNavBack: Boolean = false) {
        val fragment = FilterWizardFragment()
        // completionRatio is truncated to Int, so 2.7 becomes 2.
        view?.showStep(step.completionRatio.toInt())
        // A step shown again from onBackPressed is already in the list, so this check keeps it
        // from being pushed a second time.
        if (!steps.contains(step)) {
            steps += step
        }

        fragment.step = step
        fragment.listener = object : FilterWizardFragment.OnFilterSelectListener {
            override fun onFilterSelected(value: ProductFilters.Filter.Value, isRecommendation: Boolean) {
                launch {
                    try {
                        val output = withContext(Dispatchers.IO) {
                            wizard.getNextOutput(step, value, wizardService)
                        }
                        displayNextOutput(output)
                    } catch (exception: Throwable) {
                        Logger.error(exception)
                        // On failure the same fragment stays on screen and shows an error, so the
                        // user can choose again.
                        fragment.showError()
                    }
                }
            }

            override fun onFilterPassed() {
                analyticsManager.wizardStepSkipped(step)
                launch {
                    try {
                        val output = withContext(Dispatchers.IO) {
                            // Passing null moves past the step without choosing a value.
                            wizard.getNextOutput(step, null, wizardService)
                        }
                        displayNextOutput(output)
                    } catch (exception: Throwable) {
                        Logger.error(exception)
                        fragment.showError()
                    }
                }
            }

            override fun onFilterClosed() {
                analyticsManager.wizardSkipped(step)
                // Quits with the step's inputFilters, which hold the choices made before this
                // step.
                view?.quit(step.inputFilters)
            }
        }
        view?.showFragment(fragment, shouldNavBack)
    }

    fun onBackPressed() {
        if (steps.isEmpty()) {
            view?.quit()
        } else {
            // Drops the step on screen. With [A, B], back leaves [A] and shows A again. With [A],
            // the list becomes empty and the wizard quits.
            steps.removeAt(steps.size - 1)
            if (steps.isEmpty()) {
                view?.quit()
            } else {
                val step = steps.last()
                // Clear the value previously chosen for the step being shown again
                step.inputFilters.filterValues.remove(step.filterId)
                // Passes true here and false from displayNextOutput, so the view can tell a
                // backward move from a forward one.
                showFilter(step, true)
            }
        }
    }

    private fun displayNextOutput(output: Wizard.Output) {
        when (output) {
            is Wizard.Output.NextStep -> {
                val step = output.step
                view?.showTitle(wizard.title)
                // The total step count is the number of shared steps plus one.
                view?.showTotalStep(wizard.sharedSteps.size + 1)
                showFilter(step, false)
            }
            is Wizard.Output.Filters -> {
                analyticsManager.wizardCompleted(output.productFilters)
                view?.quit(output.productFilters)
            }
            else -> { }
        }
    }
}

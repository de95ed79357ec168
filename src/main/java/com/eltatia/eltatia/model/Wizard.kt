/*
 * Drives a step-by-step product filter questionnaire, walking the shared steps in list order and
 * asking the service which values each step's filter can take under the filters picked so far. A
 * step is shown only when it offers at least two values; otherwise it is skipped and the filters
 * stay the same. When no steps remain, the gathered filters are the final output. Callers start
 * with getFirstOutput, then pass each shown step and its picked value, or null, to getNextOutput.
 */
package com.eltatia.eltatia.model

import com.eltatia.business.service.IWizardService
import com.eltatia.eltatia.R
import com.eltatia.shared.model.product.ProductFilters
import com.eltatia.shared.model.wizard.Wizard as SharedWizard
import fr.melteren.toolkit.Url
import fr.melteren.toolkit.utils.string.DynamicString
import fr.melteren.toolkit.utils.string.DynamicString.StringResource
import java.io.Serializable

class Wizard(
    val title: DynamicString,
    val sharedSteps: List<SharedWizard.Step>,
    val inputFilters: ProductFilters,
) : Serializable {

    sealed class Output : Serializable {

        class Filters(val productFilters: ProductFilters) : Output()

        class NextStep(val step: Step) : Output()
    }

    data class Step(
        val completionRatio: Float,
        val filterId: ProductFilters.Filter.Id,
        val imageURL: Url?,
        val inputFilters: ProductFilters,
        val isFirstStep: Boolean,
        val isLastStep: Boolean,
        val productsCountForInputFilters: Int,
        val title: DynamicString,
        val tooltip: DynamicString,
        val valueSections: List<ValueSection>,
    ) : Serializable {

        data class ValueSection(
            val isHighlighted: Boolean,
            val title: DynamicString,
            val values: List<ProductFilters.Filter.Value>,
        ) : Serializable

        /**
         * Works on a deep copy so this step's inputFilters stay unchanged, and adds the value only
         * when it is missing, so picking the same value twice adds no duplicate.
         */
        fun getHydratedProductFilters(value: ProductFilters.Filter.Value): ProductFilters =
            inputFilters.deepCopy().apply {
                if (filterValues[filterId]?.contains(value) != true) {
                    set(filterId, get(filterId).orEmpty() + value)
                }
            }
    }

    suspend fun getFirstOutput(wizardService: IWizardService): Output = getOutput(
        wizardService = wizardService,
        previousStepFilterId = null,
        filters = inputFilters
    )

    suspend fun getNextOutput(
        previousStep: Step,
        value: ProductFilters.Filter.Value?,
        wizardService: IWizardService,
    ): Output {
        // A null value means the step was passed without a choice, so the filters it received
        // carry forward.
        val filters = value?.let { previousStep.getHydratedProductFilters(it) } ?: previousStep.inputFilters

        return getOutput(
            wizardService = wizardService,
            previousStepFilterId = previousStep.filterId,
            filters = filters
        )
    }

    private suspend fun getOutput(
        wizardService: IWizardService,
        previousStepFilterId: ProductFilters.Filter.Id?,
        filters: ProductFilters,
    ): Output {
        // No step follows the previous one, so the wizard ends with the filters gathered so far.
        val nextStep = getSharedStep(previousStepFilterId) ?: return Output.Filters(productFilters = filters)

        // A null UI step means too few values; the recursion moves past that step with the same
        // filters until it finds a showable step or reaches the end.
        return getUIStep(wizardService = wizardService, sharedStep = nextStep, filters = filters)
            ?.let { Output.NextStep(step = it) }
            ?: getOutput(
                previousStepFilterId = nextStep.filterId,
                filters = filters,
                wizardService = wizardService
            )
    }

    private fun getSharedStep(previousStepFilterId: ProductFilters.Filter.Id?): SharedWizard.Step? {
        // When no step has the previous id, as at the start with null, indexOfLast gives -1, so
        // index 0 picks the first step; after the last step getOrNull returns null.
        return sharedSteps.getOrNull(sharedSteps.indexOfLast { it.filterId == previousStepFilterId } + 1)
    }

    private suspend fun getUIStep(
        wizardService: IWizardService,
        sharedStep: SharedWizard.Step,
        filters: ProductFilters
    ): Step? {
        val valueSections = mutableListOf<Step.ValueSection>()

        // The tire width step also offers a highlighted section of easy-fit values
        if (sharedStep.filterId == ProductFilters.Filter.Id.Other(ProductFilters.Filter.Id.Other.Key.TIRE_WIDTH)) {
            // Only the tire width step makes this extra query with recommended widths turned on,
            // to fill a highlighted section listed before the full one.
            val (recommendedValues, _) = wizardService.getValues(
                filterId = sharedStep.filterId,
                productFilters = filters.copy(isRecommendedWidth = true)
            )
            if (recommendedValues.isNotEmpty()) {
                valueSections += Step.ValueSection(
                    isHighlighted = true,
                    title = StringResource(stringRes = R.string.wizardTireRecommandation),
                    values = recommendedValues
                )
            }
        }
        val (values, productsWithValuesCount) = wizardService.getValues(sharedStep.filterId, filters)
        // With fewer than two values there is nothing to choose, so the step is dropped, along
        // with any recommended section built above.
        if (values.size < 2) return null
        valueSections += Step.ValueSection(
            isHighlighted = false,
            title = StringResource(stringRes = R.string.wizardTireAllDimension),
            values = values
        )

        return Step(
            completionRatio = getCompletionRatio(sharedStep, sharedSteps),
            filterId = sharedStep.filterId,
            imageURL = sharedStep.imageUrl,
            inputFilters = filters,
            isFirstStep = sharedSteps.firstOrNull()?.filterId == sharedStep.filterId,
            isLastStep = sharedSteps.lastOrNull()?.filterId == sharedStep.filterId,
            productsCountForInputFilters = productsWithValuesCount,
            title = sharedStep.title,
            tooltip = sharedStep.tooltip,
            valueSections = valueSections
        )
    }

    /**
     * Gives the step's 1-based position as a Float, for example 3f for the third step; a step not
     * found in the list gives 1f.
     */
    private fun getCompletionRatio(step: SharedWizard.Step, steps: List<SharedWizard.Step>): Float =
        step.filterId.let { filterId ->
            steps.indexOfLast { it.filterId == filterId }
                .let { if (it == -1) 1f else it + 1f }
        }
}

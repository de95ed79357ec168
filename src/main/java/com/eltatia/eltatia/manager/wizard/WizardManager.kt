package com.eltatia.eltatia.manager.wizard

import com.eltatia.business.service.IWizardService
import com.eltatia.eltatia.model.Wizard
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.product.ProductFilters

import fr.melteren.toolkit.extension.coroutines.resumeSafe
import fr.melteren.toolkit.utils.string.DynamicString

import javax.inject.Inject

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.suspendCancellableCoroutine

class WizardManager @Inject constructor(
    private val wizardService: IWizardService
) : IWizardManager {
    /**
     * Loads the wizard for the given filters and lets the user go through it.
     * Returns the filters unchanged when no wizard is available or on error.
     **/
    override suspend fun hydrate(
        productFilters: ProductFilters,
        wizardTitle: DynamicString,
        wizardNavigation: IWizardNavigation
    ): ProductFilters? = try {
        // The wizard fetch is limited to 3000 ms on the IO dispatcher; a timeout or error yields
        // null and skips the wizard.
        val wizard: Wizard? = try {
            withTimeoutOrNull(3000L) {
                withContext(Dispatchers.IO) {
                    getWizard(
                        productFilters = productFilters,
                        wizardTitle = wizardTitle
                    )
                }
            }
        } catch (e: Throwable) {
            // Capture l'exception (parsing error, etc.) et la log
            Logger.error("WizardManager", "An error occurred during getWizard: $e")
            null // fallback si erreur
        }

        // Suspends until the navigation side resumes the continuation with the chosen filters;
        // without a wizard it resumes at once with the input filters.
        suspendCancellableCoroutine { continuation ->
            if (wizard != null) {
                wizardNavigation.goToWizard(wizard, continuation)
            } else {
                continuation.resumeSafe(productFilters)
            }
        }
    } catch (e: Throwable) {
        Logger.error("WizardManager", "An error occurred during wizard selection: $e")
        productFilters
    }



    /**
     * Builds the wizard for the given filters, or null when it has no first step.
     **/
    private suspend fun getWizard(
        productFilters: ProductFilters,
        wizardTitle: DynamicString
    ): Wizard? {
        val serviceWizard = wizardService.getWizard(productFilters) ?: return null
        val wizard =
            Wizard(title = wizardTitle, sharedSteps = serviceWizard.steps, inputFilters = productFilters)
        // A wizard whose first output is not a next step, for example one that resolves
        // immediately, is treated as absent.
        val output = wizard.getFirstOutput(wizardService)

        return if (output is Wizard.Output.NextStep) wizard else null
    }

    /**
     * The implementation must resume the continuation exactly once, or hydrate never returns.
     */
    interface IWizardNavigation {
        fun goToWizard(wizard: Wizard, continuation: CancellableContinuation<ProductFilters?>)
    }
}

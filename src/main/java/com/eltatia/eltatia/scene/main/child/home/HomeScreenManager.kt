/*
 * Sets up the shared home screen base for the home tab. The init block gives it a root fragment
 * paired with its title resource and tags its catalog origin as HOME. Wizard requests are
 * forwarded unchanged to the base class's wizard navigation.
 */
package com.eltatia.eltatia.scene.main.child.home

import android.app.Activity
import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.wizard.IWizardManager
import com.eltatia.eltatia.model.HomeCatalogOrigin
import com.eltatia.eltatia.model.Wizard
import com.eltatia.shared.model.product.ProductFilters
import fr.melteren.toolkit.utils.string.DynamicString
import javax.inject.Inject
import kotlinx.coroutines.CancellableContinuation

class HomeScreenManager @Inject constructor(
    homeService: HomeService,
    activity: Activity,
    wizardManager: IWizardManager
) : BaseHomeScreenManager(homeService, wizardManager, activity) {

    init {
        rootFragment = (
            createHomeFragment() to
                    DynamicString.StringResource(
                        R.string.homeTitle
                    )
        )
        homeCatalogOrigin = HomeCatalogOrigin.HOME
    }

    /**
     * This override only forwards the wizard and the caller's continuation. It never resumes the
     * continuation itself, so whoever waits on it depends on navigateToWizard.
     */
    override fun goToWizard(wizard: Wizard, continuation: CancellableContinuation<ProductFilters?>) {
        navigateToWizard(wizard, continuation)
    }
}

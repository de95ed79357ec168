/*
 * Sets up the shared home screen base for the search tab. Its root is a catalog fragment built
 * with a null first argument, a SEARCH home catalog origin and an analytics Origin of SEARCH
 * feature and SEARCH list kind, titled by the search string resource.
 */
package com.eltatia.eltatia.scene.main.child.home

import android.app.Activity
import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.analytics.tag.Origin
import com.eltatia.eltatia.manager.wizard.IWizardManager
import com.eltatia.eltatia.model.HomeCatalogOrigin
import com.eltatia.eltatia.model.Wizard
import com.eltatia.shared.model.product.ProductFilters
import fr.melteren.toolkit.utils.string.DynamicString
import javax.inject.Inject
import kotlinx.coroutines.CancellableContinuation

class SearchScreenManager @Inject constructor(
    homeService: HomeService,
    activity: Activity,
    wizardManager: IWizardManager,
) : BaseHomeScreenManager(homeService, wizardManager, activity) {

    init {
        rootFragment = (
            createCatalogFragment(
                null,
                HomeCatalogOrigin.SEARCH,
                Origin(Origin.Feature.SEARCH, Origin.ProductListKind.SEARCH)
            ) to
                    DynamicString.StringResource(
                        R.string.searchTitle
                    )
        )
        // The same SEARCH value passed to the fragment is also stored on the manager, so both stay
        // consistent.
        homeCatalogOrigin = HomeCatalogOrigin.SEARCH
    }

    /**
     * Only forwards the wizard and the continuation to the base navigation, without resuming the
     * continuation here.
     */
    override fun goToWizard(wizard: Wizard, continuation: CancellableContinuation<ProductFilters?>) {
        navigateToWizard(wizard, continuation)
    }
}

package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.eltatia.databinding.FragmentHomeProductBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged

@AndroidEntryPoint
class HomeProductFragment : MvpFragment<HomeProductPresenter, FragmentHomeProductBinding>() {

    /**
     * Must be assigned before updateUIBooleanStateFromViewModel runs, or reading the flow throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: HomeProductViewModel

    // Wires the product screen's boolean view state flow to the visibility and tooltip updates.
    private fun updateUIBooleanStateFromViewModel() {
        // Every collector reads this one flow, so all views follow the same state snapshot; the
        // order of the collectors sets no order between updates.
        val homeProductBooleanStateFlow = viewModel.homeProductBooleanStateFlow
        // Each flag gets its own collector, so a change to one field updates only its view;
        // distinctUntilChanged drops repeats so an unchanged flag never re-runs its show call.
        collectAsync(homeProductBooleanStateFlow.mapDistinctNotNull { it.displayEquivalentProductsView }.distinctUntilChanged()) {
            showEquivalentProductView(it)
        }
        collectAsync(homeProductBooleanStateFlow.mapDistinctNotNull { it.disableScrollView }.distinctUntilChanged()) {
            disableScrollView(it)
        }
        collectAsync(homeProductBooleanStateFlow.mapDistinctNotNull { it.displayAvailabilityCard }.distinctUntilChanged()) {
            showProductAvailablityCard(it)
        }
        collectAsync(homeProductBooleanStateFlow.mapDistinctNotNull { it.displayDeliveryTooltip }.distinctUntilChanged()) {
            showDeliveryTooltipInfo(display = it)
        }
        collectAsync(homeProductBooleanStateFlow.mapDistinctNotNull { it.displayShippingFeesTooltip }.distinctUntilChanged()) {
            showShippingFeesTooltipInfo(it)
        }
        collectAsync(homeProductBooleanStateFlow.mapDistinctNotNull { it.displayFreeShippingForTire }.distinctUntilChanged()) {
            showFreeShippingForTires(it)
        }
        collectAsync(homeProductBooleanStateFlow.mapDistinctNotNull { it.displayPSALogoCard }.distinctUntilChanged()) {
            showCardOfPSALogo(it)
        }
        collectAsync(homeProductBooleanStateFlow.mapDistinctNotNull { it.displayPalmaresCard }.distinctUntilChanged()) {
            showCardOfPalmares(it)
        }
        collectAsync(homeProductBooleanStateFlow.mapDistinctNotNull { it.displayProductDownloadable }.distinctUntilChanged()) {
            showProductDownloadable(it)
        }
    }
}

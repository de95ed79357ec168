/*
 * Builds the add-vehicle tab bar from the search types the culture service supports, keeps one tab
 * selected and shows the matching fragment. getItems is the entry point: it adds tabs in plate,
 * generic, NI order and hands them to the view. It then selects the first tab, or the second when
 * the plate-service preference is false. onTabItemClicked deselects the tab held in tabItem before
 * selecting the new one. While attached, a vehicle Add action closes the view.
 */
package com.eltatia.eltatia.scene.vehicle.add

import com.eltatia.business.service.ICultureService
import com.eltatia.business.service.IVehicleService
import com.eltatia.eltatia.scene.base.presenter.APresenter
import com.eltatia.eltatia.scene.vehicle.add.adapter.AddVehicleTabItem
import com.eltatia.eltatia.scene.vehicle.add.generic.VehicleGenericFragment
import com.eltatia.eltatia.scene.vehicle.add.ni.VehicleNIFragment
import com.eltatia.eltatia.scene.vehicle.add.plate.VehiclePlateFragment
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.vehicle.VehicleAction
import javax.inject.Inject

class AddVehiclePresenter @Inject constructor(
    private val cultureService: ICultureService,
    private val vehicleService: IVehicleService,
    private val prefManager: IPrefManager,
) : APresenter<AddVehicleView>() {

    /**
     * Currently selected tab; null until the first selection, and used to send the old tab's
     * deselected state to the view.
     */
    private var tabItem: AddVehicleTabItem? = null

    /**
     * Each fragment is built on the first selection of its tab and reused afterwards.
     */
    private val plateFragment: VehiclePlateFragment by lazy { VehiclePlateFragment() }
    private val niFragment: VehicleNIFragment by lazy { VehicleNIFragment() }
    private val genericFragment: VehicleGenericFragment by lazy { VehicleGenericFragment() }

    override fun onAttached() {
        super.onAttached()

        launch {
            // Only an Add action closes the screen; every other action is ignored.
            vehicleService.listenVehicleActions().collect { action ->
                when (action) {
                    is VehicleAction.Add -> view?.quit()
                    else -> {}
                }
            }
        }
    }

    fun getItems() {
        val tabs = ArrayList<AddVehicleTabItem>()

        if (cultureService.hasPlateSearch()) {
            val item = createTabItem(tab = AddVehicleTab.PLATE)
            tabs.add(item)
        }

        if (cultureService.hasGenericSearch()) {
            val item = createTabItem(tab = AddVehicleTab.GENERIC)
            tabs.add(item)
        }

        if (cultureService.hasNISearch()) {
            val item = createTabItem(tab = AddVehicleTab.NI)
            tabs.add(item)
        }

        view?.showItems(tabs)

        tabs.firstOrNull()?.let { item ->
            onTabItemClicked(item)
        }

        // When the plate service is explicitly disabled, select the second tab instead
        if (prefManager.isPlateServiceEnabled == false && tabs.size >= 2) {
            // Example: tabs PLATE, GENERIC, NI with the preference false select PLATE first, then
            // this call moves the selection to GENERIC.
            onTabItemClicked(tabs[1])
        }
    }

    private fun createTabItem(tab: AddVehicleTab): AddVehicleTabItem {
        return AddVehicleTabItem(tab = tab, onClick = ::onTabItemClicked)
    }

    private fun onTabItemClicked(tabItem: AddVehicleTabItem) {
        // Re-clicking the selected tab does nothing, so the view is not updated and the fragment
        // is not shown again.
        if (!tabItem.isSelected) {
            this.tabItem?.let { item ->
                item.isSelected = false
                view?.updateItem(item)
            }

            tabItem.isSelected = true
            this.tabItem = tabItem
            view?.updateItem(tabItem)

            when (tabItem.tab) {
                AddVehicleTab.PLATE -> view?.showFragment(plateFragment)
                AddVehicleTab.GENERIC -> view?.showFragment(genericFragment)
                AddVehicleTab.NI -> view?.showFragment(niFragment)
                else -> {}
            }
        }
    }
}

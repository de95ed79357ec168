/*
 * Drives a vehicle list screen: it loads vehicles from the service, keeps a newest-first copy in
 * memory and turns each vehicle into a selected or plain list item followed by one help item.
 * After the initial load, changes arrive as VehicleAction events from the service stream and are
 * patched into both the local list and the view. Item clicks come back through the listener
 * interfaces and are sent to the service, mostly on the IO dispatcher. The view is then updated
 * when the service emits the matching action. The service's selected vehicle is the shared state
 * that decides which item type each vehicle gets.
 */
package com.eltatia.eltatia.scene.vehicle.list

import com.eltatia.business.service.IVehicleService
import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.extension.vehicleClicked
import com.eltatia.eltatia.manager.analytics.extension.vehicleDeselected
import com.eltatia.eltatia.manager.analytics.extension.vehicleSelected
import com.eltatia.eltatia.scene.base.presenter.APresenter
import com.eltatia.eltatia.scene.vehicle.list.adapter.item.AVehicleItem
import com.eltatia.eltatia.scene.vehicle.list.adapter.item.SelectedVehicleItem
import com.eltatia.eltatia.scene.vehicle.list.adapter.item.VehicleHelpItem
import com.eltatia.eltatia.scene.vehicle.list.adapter.item.VehicleItem
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.vehicle.Vehicle
import com.eltatia.shared.model.vehicle.VehicleAction

import fr.melteren.toolkit.extension.list.removeFirst
import fr.melteren.toolkit.extension.list.replace

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VehicleListPresenter @Inject constructor(
    private val vehicleService: IVehicleService,
    prefManager: IPrefManager,
    private val analyticsManager: AnalyticsManager
) : APresenter<VehicleListView>(), SelectedVehicleItem.OnClickListener,
    VehicleItem.OnClickListener {

    /**
     * Kept newest-first so its indices line up with the vehicle items shown, which come before the
     * trailing help item.
     */
    private val vehicles: ArrayList<Vehicle> = arrayListOf()
    /**
     * Read once at construction, so every SelectedVehicleItem built later uses this value.
     */
    private val culture: Culture = prefManager.culture

    override fun onAttached() {
        super.onAttached()
        // The action subscription is started before the first load is launched.
        listenVehicleActions()
        getVehicles()
    }

    private fun listenVehicleActions() {
        launch {
            vehicleService.listenVehicleActions().collect {
                when (it) {
                    is VehicleAction.Add -> addVehicleAction(it)
                    is VehicleAction.Edit -> {
                        // An edit is patched in place and then followed by a full reload from the
                        // service.
                        editVehicleAction(it)
                        getVehicles()
                    }
                    is VehicleAction.Select -> selectVehicleAction(it)
                    is VehicleAction.Deselect -> deselectVehicleAction()
                    is VehicleAction.Delete -> deleteVehicleAction(it)
                    is VehicleAction.DeleteOld -> view?.updateItems()
                }
            }
        }
    }

    internal fun getVehicles() {
        launch {
            val vehicleList = withContext(Dispatchers.IO) {
                vehicleService.getVehicles()
            }
            vehicles.clear()
            // Sorting newest-first matches addVehicleAction, which inserts new vehicles at index
            // 0.
            vehicles.addAll(vehicleList.sortedByDescending { vehicle -> vehicle.createdAt })
            view?.showNoVehicle(vehicles.isEmpty())
            if (vehicles.isNotEmpty()) {
                val items = arrayListOf<AVehicleItem>()
                // The button text depends only on whether any vehicle is selected, not on whether
                // it is in this list.
                if (vehicleService.getSelectedVehicle() != null) {
                    view?.setContinueBtnText(R.string.vehicleMainContinueWithThisVehicle)
                } else {
                    view?.setContinueBtnText(R.string.vehicleMainContinueWithoutVehicle)
                }
                items.addAll(vehicles.map { vehicle -> createVehicleItem(vehicle) })
                items.add(VehicleHelpItem())
                // Uses the unfiltered count, so the search bar appears from three vehicles upward.
                view?.showSearchBar(vehicleList.size >= 3)
                view?.showItems(items)
                // indexOfFirst gives -1 when nothing is selected, and coerceAtLeast turns that
                // into 0. The check below then skips scrolling, as it also does for positions 0
                // and 1. For example, a selected item at index 4 is scrolled to.
                val selectedPosition = items.indexOfFirst { item ->
                    item is SelectedVehicleItem
                }.coerceAtLeast(0)
                if (selectedPosition >= 2) {
                    view?.scrollToPosition(selectedPosition)
                }
            }
        }
    }

    /**
     * New vehicles go to the top to keep the newest-first order. The help item is added only when
     * the list grows from empty to one, because an empty load shows no items at all.
     */
    internal fun addVehicleAction(action: VehicleAction) {
        vehicles.add(0, action.vehicle)
        analyticsManager.setUserProperty("vehicleQuantity", vehicles.size.toString())
        view?.showNoVehicle(vehicles.isEmpty())
        view?.addItem(createVehicleItem(action.vehicle), 0)
        if (vehicles.size == 1) {
            view?.addItem(VehicleHelpItem(), 1)
        }
    }

    internal fun deleteVehicleAction(action: VehicleAction) {
        // Matches by id rather than equality, so a stale copy of the vehicle is still removed.
        vehicles.removeFirst { vehicle -> vehicle.id == action.vehicle.id }
        analyticsManager.setUserProperty("vehicleQuantity", vehicles.size.toString())
        view?.showNoVehicle(vehicles.isEmpty())
        view?.showSearchBar(vehicles.size >= 3)
        if (vehicles.isEmpty()) {
            view?.deleteHelp()
        }
        val selectedVehicle = vehicleService.getSelectedVehicle()
        // The text is reset when nothing is selected or when the removed vehicle equals the
        // current selection.
        if (selectedVehicle == null || selectedVehicle == action.vehicle) {
            view?.setContinueBtnText(R.string.vehicleMainContinueWithoutVehicle)
        }
        // The item is rebuilt here, so its type reflects the selection state at this moment.
        view?.deleteItem(createVehicleItem(action.vehicle))
    }

    internal fun editVehicleAction(action: VehicleAction) {
        // The vehicle with the same id is swapped for the edited one in the local list.
        vehicles.replace(action.vehicle) { vehicle -> vehicle.id == action.vehicle.id }
        view?.updateItem(createVehicleItem(action.vehicle))
    }

    internal fun selectVehicleAction(action: VehicleAction) {
        // Only the newly selected item is redrawn here; selectVehicle has already turned the
        // previous one back into a plain item.
        view?.updateItem(createSelectedVehicleItem(action.vehicle))
        view?.setContinueBtnText(R.string.vehicleMainContinueWithThisVehicle)
        view?.showContinueBtn(true)
    }

    internal fun deselectVehicleAction() {
        view?.setContinueBtnText(R.string.vehicleMainContinueWithoutVehicle)
    }

    private fun createVehicleItem(vehicle: Vehicle): AVehicleItem {
        // This compares with ==, while onClicked compares ids, so the two can disagree if Vehicle
        // equality is not id-based.
        return if (vehicle == vehicleService.getSelectedVehicle()) {
            createSelectedVehicleItem(vehicle)
        } else {
            createNonSelectedVehicleItem(vehicle)
        }
    }

    private fun createSelectedVehicleItem(vehicle: Vehicle): AVehicleItem {
        return SelectedVehicleItem(vehicle, culture, this)
    }

    private fun createNonSelectedVehicleItem(vehicle: Vehicle): AVehicleItem {
        return VehicleItem(vehicle, this)
    }

    override fun onClicked(vehicle: Vehicle) {
        // A click toggles selection: clicking the selected vehicle clears it, and clicking any
        // other vehicle selects it.
        if (vehicle.id == vehicleService.getSelectedVehicle()?.id) {
            deselectVehicle()
            analyticsManager.vehicleDeselected()
        } else {
            selectVehicle(vehicle)
            analyticsManager.vehicleSelected()
        }
    }

    override fun onEditNameClicked(vehicle: Vehicle) {
        // The index is taken from the local list, which shares positions with the vehicle items.
        view?.showEditVehicleName(vehicle, vehicles.indexOf(vehicle))
    }

    override fun onDeleteClicked(vehicle: Vehicle) {
        view?.showDeletionConfirmation(vehicle)
    }

    override fun onSetDateClicked(vehicle: Vehicle) {
        view?.goToBME(vehicle)
    }

    /**
     * Only persists the vehicle. The list changes only if the service later emits an action for
     * it.
     */
    override fun onRegistrationDateClicked(vehicle: Vehicle) {
        launch {
            withContext(Dispatchers.IO) {
                vehicleService.editVehicle(vehicle)
            }
        }
    }

    /**
     * Called after the user confirms. The item is removed by deleteVehicleAction when the Delete
     * action arrives.
     */
    fun confirmDeletion(vehicle: Vehicle) {
        launch {
            withContext(Dispatchers.IO) {
                vehicleService.deleteVehicle(vehicle)
            }
        }
    }

    private fun selectVehicle(vehicle: Vehicle) {
        // The current selection is redrawn as plain before the service call, so two items are
        // never shown as selected at once.
        vehicleService.getSelectedVehicle()?.let { vehicle ->
            view?.updateItem(createNonSelectedVehicleItem(vehicle))
        }
        launch {
            withContext(Dispatchers.IO) {
                vehicleService.selectVehicle(vehicle)
            }
        }
    }

    private fun deselectVehicle() {
        vehicleService.getSelectedVehicle()?.let { vehicle ->
            view?.updateItem(createNonSelectedVehicleItem(vehicle))
        }
        // Unlike selection, this runs on the calling thread, and the Deselect action then only
        // resets the button text.
        vehicleService.deselectVehicle()
    }

    fun onAddClicked() {
        analyticsManager.vehicleClicked()
        view?.goToVehicleAdd()
    }

    /**
     * Search results replace the local list, so later add, edit and delete patches apply to the
     * filtered set.
     */
    fun onSearchClicked(query: String) {
        launch {
            val vehicleList = withContext(Dispatchers.IO) {
                vehicleService.getSearchedVehicles(query)
            }
            vehicles.clear()
            vehicles.addAll(vehicleList.sortedByDescending { vehicle -> vehicle.createdAt })
            // Empty results show the empty-search state rather than the no-vehicle state, and the
            // previous items are left unchanged.
            view?.showEmptySearch(vehicles.isEmpty())
            if (vehicles.isNotEmpty()) {
                val items = arrayListOf<AVehicleItem>()
                val selectedVehicle = vehicleService.getSelectedVehicle()
                if (selectedVehicle != null) {
                    // With a selection, the continue button is shown only if the selected vehicle
                    // is among the results.
                    view?.showContinueBtn(vehicleList.contains(selectedVehicle))
                    view?.setContinueBtnText(R.string.vehicleMainContinueWithThisVehicle)
                } else {
                    view?.setContinueBtnText(R.string.vehicleMainContinueWithoutVehicle)
                    view?.showContinueBtn(true)
                }
                items.addAll(vehicles.map { vehicle -> createVehicleItem(vehicle) })
                items.add(VehicleHelpItem())
                view?.showItems(items)
                val selectedPosition = items.indexOfFirst { item ->
                    item is SelectedVehicleItem
                }.coerceAtLeast(0)
                if (selectedPosition >= 2) {
                    view?.scrollToPosition(selectedPosition)
                }
            }
        }
    }
}

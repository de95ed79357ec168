/*
 * Drives a plate-entry screen: it reads preferences to enable or disable editing, picks a plate
 * icon and hint from the stored culture, then searches vehicles by plate on the IO dispatcher and
 * routes the outcome to the view. The last searched plate, the current search request, the icon
 * and the hint are kept in fields so later calls (help dialog, empty-result screen, add analytics)
 * reuse them. `searchVehicleRequest` is assigned only by `searchPlate`, so `addVehicle` needs a
 * prior search. Each view call uses `?.`, so it is skipped while no view is attached.
 */
package com.eltatia.eltatia.scene.vehicle.add.plate

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.eltatia.business.service.IVehicleSearchService
import com.eltatia.business.service.IVehicleService
import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.extension.addVehicleConfirmation
import com.eltatia.eltatia.manager.analytics.extension.ktypeSelectorUsed
import com.eltatia.eltatia.scene.base.presenter.APresenter
import com.eltatia.eltatia.scene.vehicle.add.search.SearchVehicleRequest
import com.eltatia.shared.error.HttpStatusCode
import com.eltatia.shared.log.Logger
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.Culture.Country.*
import com.eltatia.shared.model.Plate
import com.eltatia.shared.model.vehicle.Vehicle

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

class VehiclePlatePresenter @Inject constructor(
        val vehicleSearchService: IVehicleSearchService,
        val vehicleService: IVehicleService,
        private val prefManager: IPrefManager,
        private val analyticsManager: AnalyticsManager
) : APresenter<VehiclePlateView>() {
    /**
     * Read by `addVehicle` for its analytics value, so calling `addVehicle` before any
     * `searchPlate` throws `UninitializedPropertyAccessException`.
     */
    lateinit var searchVehicleRequest: SearchVehicleRequest

    /**
     * Holds the last searched plate, not the text being typed, and stays empty until the first
     * search.
     */
    private var plate: String = ""

    private var plateHint: String = ""
    /**
     * Starts as the French plate, and `getPlate` keeps whatever value is here for the countries it
     * leaves unchanged.
     */
    @DrawableRes
    private var plateIconRes: Int = R.drawable.plaque_fr

    override fun onAttached() {
        super.onAttached()
        // Uses the last searched plate, so on a first attach the empty string leaves the button
        // disabled.
        onPlateChanged(plate)
    }

    fun onStart() {
        // A missing (null) preference counts as disabled.
        showPlateEnabled(prefManager.isPlateServiceEnabled ?: false)
    }

    fun getPlate() {
        val culture = prefManager.culture

        // Recomputed from the stored culture on each call, so for example ITALY switches the icon
        // to `plaque_it` even after another country set it.
        plateIconRes = when (culture.country) {
            // These countries keep the current plate icon
            FRANCE, BELGIUM, SWITZERLAND, GERMANY, AUSTRIA, LUXEMBOURG, GUADELOUPE, MAYOTTE, MARTINIQUE, REUNION, FRENCH_GUIANA -> plateIconRes
            ITALY -> R.drawable.plaque_it
            SPAIN -> R.drawable.plaque_es
            IRELAND -> R.drawable.plaque_ie
            PORTUGAL -> R.drawable.plaque_pt
            NETHERLANDS -> R.drawable.plaque_nl
            FINLAND -> R.drawable.plaque_fi
            SWEDEN -> R.drawable.plaque_se
            NORWAY -> R.drawable.plaque_no
            DENMARK -> R.drawable.plaque_dk
        }

        // Stored so the help dialog and the empty-result screen show the same hint as the field.
        plateHint = Plate.getPlateHintForCulture(culture)

        view?.showPlateCountry(plateIconRes)
        view?.showPlateHint(plateHint)
    }

    fun onPlateChanged(plate: String) {
        // Whitespace-only input such as "  " keeps the button disabled.
        view?.enableButton(plate.isNotBlank())
    }

    fun searchPlate(plate: String) {
        // Remembered so an empty result can echo the searched plate back to the user.
        this.plate = plate
        searchVehicleRequest = SearchVehicleRequest.PlateRequest(plate)
        analyticsManager.ktypeSelectorUsed(searchVehicleRequest.analyticsValue)
        view?.showSearchLoading(true)
        launch {
            try {
                val vehicles = withContext(Dispatchers.IO)
                { searchVehicleRequest.search(vehicleSearchService) }
                when {
                    vehicles.isEmpty() -> onSearchEmpty()
                    // A single match without a registration date opens the BME screen with that
                    // vehicle, while a single match with a date is added straight away.
                    vehicles.size == 1 -> if (vehicles.first().registrationDate == null) {
                        view?.goToBMEWithExistingVehicle(vehicles.first())
                    } else {
                        addVehicle(vehicles.first())
                    }
                    else -> view?.goToVehicleList(searchVehicleRequest, vehicles.toTypedArray())
                }
            } catch (e: HttpException) {
                // Only 400 and 404 are treated as an empty result; any other HTTP status shows
                // an error message, since the Throwable branch below never sees an HttpException.
                when (e.code()) {
                    HttpStatusCode.BAD_REQUEST.code, HttpStatusCode.NOT_FOUND.code -> onSearchEmpty()
                    else -> view?.showError()
                }
            } catch (e: Throwable) {
                view?.showError()
            } finally {
                // Runs on success, empty and error paths alike, so the loader never stays visible.
                view?.showSearchLoading(false)
            }
        }
    }

    fun addVehicle(vehicle: Vehicle) {
        // Sent before the add is attempted, so it is recorded even when the add fails.
        analyticsManager.addVehicleConfirmation(searchVehicleRequest.analyticsValue)
        launch {
            try {
                withContext(Dispatchers.IO) { vehicleService.addVehicle(vehicle) }
                // The screen quits with success only once the vehicle has been added.
                view?.quitWithAddVehicleOK()
            } catch (e: Throwable) {
                // Only add failures are logged here; search failures only show an error.
                Logger.error(e)
                view?.showError()
            }
        }
    }

    fun onHelpClicked() {
        view?.showHelpDialog(plateHint, plateIconRes)
    }

    private fun onSearchEmpty() {
        view?.showEmptySearch(plate, plateHint, plateIconRes)
    }

    private fun showPlateEnabled(enabled: Boolean) {
        view?.enableEdit(enabled)

        @StringRes
        val subtitle: Int
        @ColorRes
        val textColorRes: Int

        // Enabled gives `vehiclePlateSubtitle` in `thunder`, and disabled gives
        // `vehiclePlateDisableSubtitle` in `cinnabar`.
        if (enabled) {
            subtitle = R.string.vehiclePlateSubtitle
            textColorRes = R.color.thunder
        }
        else {
            subtitle = R.string.vehiclePlateDisableSubtitle
            textColorRes = R.color.cinnabar
        }

        view?.showSubtitle(subtitle, textColorRes)
    }
}

/*
 * Drives the screen that looks up a vehicle by its NI and adds it. searchNI stores the request,
 * runs the search off the main thread and branches on the number of results. No result opens the
 * empty-search dialog with a country-specific help image. One result is either added directly or
 * sent to the BME flow, and several open a list. addVehicle reads the request that searchNI sets,
 * so it must only run after a search, or the lateinit property throws.
 */
package com.eltatia.eltatia.scene.vehicle.add.ni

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
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.NI
import com.eltatia.shared.model.vehicle.Vehicle
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class VehicleNIPresenter @Inject constructor(
    val vehicleSearchService: IVehicleSearchService,
    val vehicleService: IVehicleService,
    private val prefManager: IPrefManager,
    private val analyticsManager: AnalyticsManager,
) : APresenter<VehicleNIView>() {

    private val culture
        get() = prefManager.culture

    /**
     * Only searchNI updates this, and it starts empty, so on first attach onNiChanged gets an
     * empty string and the button starts disabled.
     */
    private var ni: String = ""
    lateinit var searchVehicleRequest: SearchVehicleRequest

    override fun onAttached() {
        super.onAttached()
        onNiChanged(ni)
        // The top field is shown only when the culture's country is Germany.
        view?.showTopField(culture.country == Culture.Country.GERMANY)
        view?.showNIHint(
            NI.getNIHintForCulture(culture),
            NI.getPrimaryNIHintForCulture(culture),
        )
    }

    fun onNiChanged(ni: String) {
        view?.enableButton(ni.isNotBlank())
    }

    fun searchNI(ni: String) {
        this.ni = ni
        searchVehicleRequest = SearchVehicleRequest.NIRequest(ni)

        // The selector use is logged before the search runs, whatever its outcome.
        analyticsManager.ktypeSelectorUsed(searchVehicleRequest.analyticsValue)

        view?.showSearchLoading(true)
        launch {
            try {
                val results = withContext(Dispatchers.IO) {
                    searchVehicleRequest.search(vehicleSearchService)
                }

                // For example, two results open the list with the request and both vehicles, while
                // zero results behave like a 404 or 400.
                when (results.size) {
                    0 -> onSearchEmpty()
                    1 -> {
                        val vehicle = results.first()
                        // A single result without a registration date is not added here but handed
                        // to the BME flow.
                        if (vehicle.registrationDate == null) {
                            view?.goToBMEWithExistingVehicle(vehicle)
                        } else {
                            addVehicle(vehicle)
                        }
                    }
                    else -> view?.goToVehicleList(searchVehicleRequest, results.toTypedArray())
                }
            } catch (e: HttpException) {
                // 404 and 400 are treated as "no vehicle found"; any other HTTP error shows an
                // error.
                when (val code = e.code()) {
                    HttpStatusCode.NOT_FOUND.code,
                    HttpStatusCode.BAD_REQUEST.code,
                    -> onSearchEmpty()
                    else -> view?.showError()
                }
            } catch (t: Throwable) {
                // This must stay after the HttpException catch, because any other failure only
                // shows an error.
                view?.showError()
            } finally {
                // Loading is hidden on every path, but addVehicle runs in its own coroutine, so
                // the add may still be running at this point.
                view?.showSearchLoading(false)
            }
        }
    }

    fun addVehicle(vehicle: Vehicle) {
        analyticsManager.addVehicleConfirmation(searchVehicleRequest.analyticsValue)

        launch {
            try {
                withContext(Dispatchers.IO) {
                    vehicleService.addVehicle(vehicle)
                }
                // The screen closes with a success result only once the vehicle has been added.
                view?.quitWithAddVehicleOK()
            } catch (t: Throwable) {
                // On failure the error is logged and shown, and the screen stays open.
                Logger.error(t)
                view?.showError()
            }
        }
    }

    private fun onSearchEmpty() {
        // Germany and German-language Switzerland share the ch_de image; Switzerland with French,
        // for example, falls back to fr, as does any country not listed.
        val helpRes = when (culture.country) {
            Culture.Country.AUSTRIA -> R.drawable.aide_carte_grise_at
            Culture.Country.GERMANY -> R.drawable.aide_carte_grise_ch_de
            Culture.Country.SWITZERLAND -> when (culture.language) {
                Culture.Language.GERMAN -> R.drawable.aide_carte_grise_ch_de
                else -> R.drawable.aide_carte_grise_fr
            }
            else -> R.drawable.aide_carte_grise_fr
        }
        view?.showEmptySearch(helpRes = helpRes)

    }

    fun onHelpClicked() {
        // This uses the same country mapping as onSearchEmpty, so a change to one must also be
        // made in the other.
        val helpRes = when (culture.country) {
            Culture.Country.AUSTRIA -> R.drawable.aide_carte_grise_at
            Culture.Country.GERMANY -> R.drawable.aide_carte_grise_ch_de
            Culture.Country.SWITZERLAND -> when (culture.language) {
                Culture.Language.GERMAN -> R.drawable.aide_carte_grise_ch_de
                else -> R.drawable.aide_carte_grise_fr
            }
            else -> R.drawable.aide_carte_grise_fr
        }
        view?.showHelpDialog(helpRes)

    }
}

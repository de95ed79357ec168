/*
 * Chooses between the tire and chain selector factories for a given id. It builds the selector
 * with the cached selected vehicle and the culture from preferences. The constructor subscribes to
 * the vehicle service and stores each emitted vehicle. Both lookups check tire compatibility
 * first, then chain.
 */
package com.eltatia.business.service.impl

import com.eltatia.business.manager.IStringManager
import com.eltatia.business.service.ICultureService
import com.eltatia.business.service.ISelectorService
import com.eltatia.business.service.IUrlService
import com.eltatia.business.service.IVehicleService
import com.eltatia.business.service.impl.selector.ChainSelectorFactory
import com.eltatia.business.service.impl.selector.TireSelectorFactory
import com.eltatia.remote.IRemoteChainProvider
import com.eltatia.remote.IRemoteTireProvider
import com.eltatia.shared.extension.rx.sub
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.selector.Selector
import com.eltatia.shared.model.vehicle.Vehicle

import fr.melteren.toolkit.utils.RxUtils

class SelectorService(private val cultureService: ICultureService,
                      vehicleService: IVehicleService,
                      private val urlService: IUrlService,
                      private val stringManager: IStringManager,
                      private val prefManager: IPrefManager,
                      private val remoteTireProvider: IRemoteTireProvider,
                      private val remoteChainProvider: IRemoteChainProvider) : ISelectorService {

	/**
	 * May be null, and it is passed to the factories as it is.
	 */
	private var selectedVehicle: Vehicle? = null

	/**
	 * No observeOn is applied, so the field is written on whichever thread delivers each emission.
	 */
	init {
		/** Keep track of the selected vehicle **/
		vehicleService.listenSelectedVehicle()
				.subscribeOn(RxUtils.getScheduler(RxUtils.Scheduler.IO))
				.sub {
					selectedVehicle = it.vehicle
				}
	}

	/**
	 * Uses the same two compatibility checks that pick a branch in getSelector.
	 */
	override fun hasSelector(id: String): Boolean {
		return TireSelectorFactory.isCompatible(cultureService, id)
				|| ChainSelectorFactory.isCompatible(cultureService, id)
	}

	/**
	 * Returns null when neither factory accepts the id.
	 */
	override fun getSelector(id: String): Selector? {
		// Tire is tested first, so an id that both factories accept always gets a tire selector.
		return if (TireSelectorFactory.isCompatible(cultureService, id)) {
			// The tire factory also receives the chain provider and the culture service, which the
			// chain factory does not get.
			TireSelectorFactory.getSelector(selectedVehicle, prefManager.culture, cultureService, urlService, stringManager, remoteTireProvider, remoteChainProvider)
		} else if (ChainSelectorFactory.isCompatible(cultureService, id)) {
			ChainSelectorFactory.getSelector(selectedVehicle, prefManager.culture, urlService, stringManager, remoteChainProvider)
		} else null
	}
}

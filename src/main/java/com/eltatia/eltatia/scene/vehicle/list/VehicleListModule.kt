/*
 * Supplies the vehicle list scene's presenter, adapter and keyboard manager, each under the scene
 * scope so a component holds one instance of each. The presenter's four services are not provided
 * here and so must come from the component's AppComponent dependency.
 */
package com.eltatia.eltatia.scene.vehicle.list

import androidx.appcompat.app.AppCompatActivity

import com.eltatia.business.manager.IKeyboardManager
import com.eltatia.business.manager.IStringManager
import com.eltatia.business.manager.impl.KeyboardManager
import com.eltatia.business.service.IVehicleService
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager
import com.eltatia.eltatia.scene.vehicle.list.adapter.VehicleAdapter
import com.eltatia.shared.manager.IPrefManager

import dagger.Module
import dagger.Provides

import fr.melteren.toolkit.di.SceneScope

@Module
class VehicleListModule(private val activity: AppCompatActivity) {

	@Provides
	@SceneScope
	fun presenter(vehicleService: IVehicleService, analyticsManager: IAnalyticsManager, prefManager: IPrefManager, stringManager: IStringManager): VehicleListPresenter {
		return VehicleListPresenter(vehicleService, analyticsManager, prefManager, stringManager)
	}

	@Provides
	@SceneScope
	fun adapter(): VehicleAdapter = VehicleAdapter()

	/**
	 * Built from the activity passed to the module, so the module must be created with the
	 * activity it serves.
	 */
	@Provides
	@SceneScope
	fun keyboardManager(): IKeyboardManager = KeyboardManager(activity)
    }

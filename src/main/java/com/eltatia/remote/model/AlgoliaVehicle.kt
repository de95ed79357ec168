/*
 * Flat vehicle record read by Jackson that toVehicle turns into the shared Vehicle built from
 * brand, model and engine parts; ids start at -1 and texts start empty.
 */
package com.eltatia.remote.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.eltatia.shared.model.vehicle.Vehicle
import com.eltatia.shared.model.vehicle.VehicleBrand
import com.eltatia.shared.model.vehicle.VehicleEngine
import com.eltatia.shared.model.vehicle.VehicleModel

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaVehicle {

	val marque = ""
	val marqueID = -1
	val modele = ""
	val modeleID = -1
	val app_modele = ""
	val app_modele_debut = ""
	val app_modele_fin = ""
	val serie = ""
	val serieID = -1
	val type = ""
	val carburant = ""
	val app_type = ""
	val app_type_debut = ""
	val app_type_fin = ""
	val ktypenr = -1

	fun toVehicle(): Vehicle {
		val vehicleBrand = VehicleBrand(marqueID, marque)
		// Takes the text after the first " > " in modele, so "A > B" gives "B"; without the
		// separator index 1 is out of range and the catch yields an empty label.
		val modelGenLabel = try {
			modele.split(" > ")[1]
		} catch (e: Exception) {
			""
		}
		val vehicleModel = VehicleModel(modeleID, app_modele, serie, serieID, modelGenLabel, app_modele_debut, app_modele_fin)
		val vehicleEngine = VehicleEngine(app_type, carburant, app_type_debut, app_type_fin)
		return Vehicle(
				null,
				ktypenr,
				null,
				vehicleBrand,
				vehicleModel,
				vehicleEngine,
				null,
				null,
				null)
	}
}

/*
 * Starts the vehicle lookup and the compatibility check concurrently in the caller's scope, then
 * writes both results back through the property references.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.vehicle.Vehicle
import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.checkIfProductIsCompatibleCoroutine(
    model: HomeProductViewModel,
    product: Product,
    selectedVehicle: KMutableProperty0<Vehicle?>,
    isCompatible: KMutableProperty0<Boolean>
) {
    val vehicleAsync = async { selectedVehicleDiffered(model) }
    val compatibleAsync = async { isCompatibleDiffered(model, product) }

    // Both jobs are already running, so the awaits add no delay; the vehicle is written before the
    // compatibility flag.
    selectedVehicle.set(vehicleAsync.await())
    isCompatible.set(compatibleAsync.await())
}

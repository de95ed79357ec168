/*
 * Holds a nullable current Culture with a suspending setter, plus Boolean checks for asking
 * culture, French overseas country, search kinds and pro mode.
 */
package com.eltatia.business.service

import com.eltatia.shared.model.Culture

interface ICultureService {

    val currentCulture: Culture?

    fun setCultureChosenAtStart()

    suspend fun setCurrentCulture(culture: Culture)

    fun shouldAskForCulture(): Boolean

    fun isSelectedCountryFrenchOverseas(): Boolean

    fun hasPlateSearch(): Boolean

    fun hasNISearch(): Boolean

    fun hasGenericSearch(): Boolean

    fun isProModeAvailable(): Boolean
}

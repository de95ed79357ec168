package com.eltatia.remote

import com.eltatia.shared.model.tire.TireFilters
import com.eltatia.shared.model.tire.TireWidth

/**
 * Each call lists the values available for one tire attribute, given the current filters.
 */
interface IRemoteTireProvider {

    /**
     * @param tireFilters with an associated vehicle filter
     */
    suspend fun getWidth(tireFilters: TireFilters): List<TireWidth>

    /**
     * @param tireFilters with an associated vehicle filter
     */
    suspend fun getHeight(tireFilters: TireFilters): List<String>

    /**
     * @param tireFilters with an associated vehicle filter
     */
    suspend fun getDiameter(tireFilters: TireFilters): List<String>

    /**
     * @param tireFilters with an associated vehicle filter
     */
    suspend fun getLoad(tireFilters: TireFilters): List<String>

    /**
     * @param tireFilters with an associated vehicle filter
     */
    suspend fun getSpeed(tireFilters: TireFilters): List<String>

    /**
     * @param tireFilters with an associated vehicle filter
     */
    suspend fun getManufacturers(tireFilters: TireFilters): List<String>

    /**
     * @param tireFilters with an associated vehicle filter
     */
    suspend fun getSeasons(tireFilters: TireFilters): List<String>
}

package com.eltatia.remote

import com.eltatia.shared.model.chain.ChainFilters
import com.eltatia.shared.model.tire.TireWidth

/**
 * Each query narrows the options by the filters already chosen, including the vehicle.
 */
interface IRemoteChainProvider {

    /**
     * @param chainFilters with an associated vehicle filter
     */
    suspend fun getDiameter(chainFilters: ChainFilters): List<String>

    /**
     * @param chainFilters with an associated vehicle filter
     */
    suspend fun getHeight(chainFilters: ChainFilters): List<String>

    /**
     * @param chainFilters with an associated vehicle filter
     */
    suspend fun getWidth(chainFilters: ChainFilters): List<TireWidth>
}

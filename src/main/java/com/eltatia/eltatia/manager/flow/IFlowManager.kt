/*
 * Contract for an analytics backend: user ID, exposed identifiers and an analytics toggle.
 */
package com.eltatia.eltatia.manager.flow

interface IFlowManager {

    fun setUserId(id : String)

    fun getFlowData() : Map<String, String>

    fun hasUserEnableAnalytics(enable: Boolean)

}

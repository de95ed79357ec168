/*
 * Defines a contract for timing named performance traces and attaching string attributes to them.
 */
package com.eltatia.shared.manager.performance

interface IPerformanceManager {

    fun startTrace(traceName: String)

    fun stopTrace(traceName: String)

    fun addAttributes(
        traceName: String,
        attributes: Map<String, String>
    )
}

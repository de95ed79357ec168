/*
 * Wraps Firebase Performance traces and keeps them in an in-memory map keyed by name. startTrace
 * creates, starts and stores a trace, addAttributes tags it while it runs, and stopTrace ends it
 * and drops it from the map. Later calls must use the name given to startTrace, because calls with
 * any other name do nothing.
 */
package com.eltatia.eltatia.manager.performance

import com.google.firebase.Firebase
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.performance
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.manager.performance.IPerformanceManager
import java.util.HashMap
import javax.inject.Inject

class FirebasePerformanceManager @Inject constructor(val prefManager: IPrefManager): IPerformanceManager {
    private val traces: MutableMap<String, Trace> = HashMap()

    override fun startTrace(traceName: String) {
        val trace = Firebase.performance.newTrace(traceName)
        trace.start()
        // Each user property cached by the preference manager becomes an attribute on the trace
        // when it starts.
        prefManager.userProperties.forEach { (key, value) -> trace.putAttribute(key, value) }
        traces[traceName] = trace
    }

    /**
     * Adds the attributes to the stored trace, which keeps running until stopTrace, and does
     * nothing for an unknown name.
     */
    override fun addAttributes(traceName: String, attributes: Map<String, String>) {
        traces[traceName]?.let { trace ->
            attributes.forEach { (key, value) ->
                trace.putAttribute(key, value)
            }
        }
    }

    override fun stopTrace(traceName: String) {
        traces[traceName]?.let {
            it.stop()
            traces.remove(traceName)
        }
    }
}

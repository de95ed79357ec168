// Stand-in for the Firebase Performance SDK (no registry serves it): a named trace that keeps its
// attributes in memory and reports nothing.
package com.google.firebase.perf.metrics

class Trace internal constructor(val name: String) {

    private val attributes = HashMap<String, String>()

    fun start() {}

    fun stop() {}

    /**
     * No name, length or count limits, which Firebase enforces.
     */
    fun putAttribute(attribute: String, value: String) {
        synchronized(attributes) { attributes[attribute] = value }
    }
}

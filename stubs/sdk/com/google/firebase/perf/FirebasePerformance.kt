// Stand-in for the Firebase Performance SDK, which no registry serves: traces are kept in memory
// and reported nowhere. Only the members the app calls.
package com.google.firebase.perf

import com.google.firebase.Firebase
import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {

    fun newTrace(traceName: String): Trace = Trace(traceName)

    companion object {
        private val shared by lazy { FirebasePerformance() }

        @JvmStatic
        fun getInstance(): FirebasePerformance = shared

        @JvmStatic
        fun startTrace(traceName: String): Trace = shared.newTrace(traceName).apply { start() }
    }
}

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()

// Stand-in for the Firebase Performance SDK (no registry serves it): URL connections are not
// instrumented, instrument() hands back the same connection.
package com.google.firebase.perf.network

import java.net.URLConnection

object FirebasePerfUrlConnection {

    @JvmStatic
    fun instrument(connection: URLConnection): Any = connection
}

/*
 * Starts the stub server, builds the remote-config manager on an IO scope and asks `remote()` for
 * two keys; each call suspends until the fetch completes. The defaults passed (46 and true) differ
 * from the expected server values (0 and false), so a pass shows the fetched value won.
 * `withTimeout` turns a `remote()` that never resumes into a failure after ten seconds instead of
 * a hang.
 */
package com.eltatia.eltatia.manager.config

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The splash's force-update and maintenance checks wait for `remote()`: it must resume once the fetch from the stub
 * server succeeds, with the server's values (stubs/data/remote-config.json), not the callers' defaults.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FireBaseRemoteConfigManagerTest {
    @Test
    fun remoteValuesArriveFromTheServer() = runBlocking {
        stubs.server.StubServer.start()
        val manager = FireBaseRemoteConfigManager(CoroutineScope(Dispatchers.IO))
        assertEquals(0L, withTimeout(10_000) { manager.getValue("android_deprecated_below", 46L).remote() })
        assertEquals(false, withTimeout(10_000) { manager.getValue("is_maintenance_in_progress", true).remote() })
    }
}

// Stand-in for the Firebase Remote Config SDK, which no registry serves: fetchAndActivate() reads a
// flat JSON object {key: stringValue} over HTTPS from the stub server (stubs/), and the fetched
// values become the active ones. Only the members the app calls.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import org.json.JSONObject

class FirebaseRemoteConfig private constructor() {

    companion object {
        const val LAST_FETCH_STATUS_SUCCESS = -1
        const val LAST_FETCH_STATUS_NO_FETCH_YET = 0
        /**
         * Firebase also has LAST_FETCH_STATUS_THROTTLED (2); this status can never be reported
         * here.
         */
        const val LAST_FETCH_STATUS_FAILURE = 1

        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2

        /** Where the stub server serves the values. */
        internal const val FETCH_URL = "https://firebaseremoteconfig.googleapis.com/stub/remote-config.json"

        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }

    @Volatile
    private var activeValues: Map<String, String> = emptyMap()

    @Volatile
    private var lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET

    @Volatile
    private var configSettings = FirebaseRemoteConfigSettings.Builder().build()

    /**
     * Firebase's info also carries the fetch time; this one has none.
     */
    val info: FirebaseRemoteConfigInfo
        get() = FirebaseRemoteConfigInfo(lastFetchStatus, configSettings)

    /** The settings are kept and reported in [info]; fetches are not throttled. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    /**
     * Fetches the values on a background thread and activates them. The task's result tells
     * whether the active values changed; a failed fetch fails the task and keeps the active values.
     */
    fun fetchAndActivate(): Task<Boolean> {
        val source = TaskCompletionSource<Boolean>()
        thread(isDaemon = true, name = "remote-config-fetch") {
            try {
                val fetched = fetch()
                val changed = fetched != activeValues
                activeValues = fetched
                lastFetchStatus = LAST_FETCH_STATUS_SUCCESS
                source.setResult(changed)
            } catch (error: Exception) {
                lastFetchStatus = LAST_FETCH_STATUS_FAILURE
                source.setException(error)
            }
        }
        return source.task
    }

    /** The active value, or the static one ("", 0, false) for a key the server did not send. */
    fun getValue(key: String): FirebaseRemoteConfigValue =
        activeValues[key]
            ?.let { FirebaseRemoteConfigValue(it, VALUE_SOURCE_REMOTE) }
            ?: FirebaseRemoteConfigValue("", VALUE_SOURCE_STATIC)

    private fun fetch(): Map<String, String> {
        val connection = URL(FETCH_URL).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            connection.setRequestProperty("Accept", "application/json")
            val code = connection.responseCode
            if (code !in 200..299) throw IOException("Remote Config fetch failed: HTTP $code")
            val json = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
            return json.keys().asSequence().associateWith { json.get(it).toString() }
        } finally {
            connection.disconnect()
        }
    }
}

/** What [FirebaseRemoteConfig.info] reports. */
class FirebaseRemoteConfigInfo internal constructor(
    val lastFetchStatus: Int,
    val configSettings: FirebaseRemoteConfigSettings,
)

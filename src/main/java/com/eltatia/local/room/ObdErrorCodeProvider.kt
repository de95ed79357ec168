/*
 * Looks up descriptions for an OBD code by reading a JSON list from the app assets and parsing it
 * with Moshi into LocalObdErrorCode entries, then keeping those whose code matches. A match
 * becomes an ObdErrorCode only when code, location and cause are all present. Incomplete entries
 * are logged and dropped.
 */
package com.eltatia.local.room

import android.content.Context
import com.eltatia.local.IObdErrorCodeProvider
import com.eltatia.local.model.LocalObdErrorCode
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.obd.ObdErrorCode
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ObdErrorCodeProvider @Inject constructor(@ApplicationContext private val context: Context) : IObdErrorCodeProvider {
    /**
     * Moshi needs this runtime List<LocalObdErrorCode> type because generic arguments are erased.
     */
    private val obdListType = Types.newParameterizedType(List::class.java, LocalObdErrorCode::class.java)

    override fun fetchDiagnostics(obdCode: String): List<ObdErrorCode> {

        // The asset is read and parsed again on every call, since nothing is cached.
        val jsonData = context.assets.open("obd/obd_codes_list.json").use { stream ->
            stream!!.bufferedReader().use { it.readText() }
        }
        val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            .adapter<List<LocalObdErrorCode>>(obdListType)
        // A JSON null document becomes an empty list, which yields no matches.
        val data = adapter.fromJson(jsonData) ?: listOf()
        return data.filter{it.code == obdCode}.map { obd ->
            obd.code?.let { code ->
                obd.location?.let { location ->
                    obd.cause?.let { cause ->
                        ObdErrorCode(code, location, cause)
                    }
                }
            } ?: run {
                Logger.error(tag = "ObdErrorCodeProvider", message = "Cannot create ObdErrorCode if any value is null (Code: ${obd.code}, Location: ${obd.location}, Cause: ${obd.cause})")
                null
            }
        }.filterNotNull()
    }
}

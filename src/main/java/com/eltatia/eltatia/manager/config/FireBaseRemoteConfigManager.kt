/*
 * Wraps Firebase Remote Config behind IRemoteConfigManager and returns each lookup as a
 * RemoteConfigValue that holds the value now and a suspending way to get the value after a remote
 * fetch. On construction, a coroutine in the injected app scope loops without end: it fetches and
 * activates, sets the shared state flow to REMOTE, waits, then sets it back to LOCAL. A lookup
 * uses the stored value only when its source is remote and otherwise returns the caller's default.
 * Typed objects are parsed from a JSON string with Jackson.
 */
package com.eltatia.eltatia.manager.config

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.firebase.remoteconfig.get
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.eltatia.shared.error.Error
import com.eltatia.shared.manager.IRemoteConfigManager
import com.eltatia.shared.model.remoteconfig.RemoteConfigValue
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.tasks.await

class FireBaseRemoteConfigManager @Inject constructor(
   private val appCoroutineScope: CoroutineScope,
) : IRemoteConfigManager {

   companion object {
      /**
       * Interval at which Firebase RemoteConfig will be refreshed
       */
      private const val UPDATE_INTERVAL = 10_000L

      /**
       * Interval in milliseconds before a new update will be attempted in case of an error
       */
      private const val ERROR_INTERVAL = 5_000L
   }

   private val remoteConfig = Firebase.remoteConfig.apply {
      setConfigSettingsAsync(
         remoteConfigSettings {
            minimumFetchIntervalInSeconds = UPDATE_INTERVAL
         }
      )
   }

   /**
    * Starts at DEFAULT when this install has never fetched, and at LOCAL when an earlier fetch has
    * happened.
    */
   private val configStateFlow: MutableStateFlow<Origin> =
      if (remoteConfig.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET)
         MutableStateFlow(Origin.DEFAULT)
      else
         MutableStateFlow(Origin.LOCAL)

   private val mapper = ObjectMapper()

   init {
      launchRemoteConfigFlow()
   }

   /**
    * The loop only ends when the scope is cancelled. Any exception, including a failed fetch,
    * reaches retryWhen, which waits ERROR_INTERVAL milliseconds and then restarts the whole flow
    * with a new fetch.
    */
   private fun launchRemoteConfigFlow() {
      flow<Unit> {
         while (true) {
            remoteConfig.fetchAndActivate()
               .also {
                  // The fetch runs to completion here, before the state can be set to REMOTE. A
                  // failed task ends this run of the flow with an exception, so the retry path
                  // starts.
                  it.await()
                  if (!it.isSuccessful) throw Error.DefaultError(
                     "Couldn't update RemoteConfig " +
                        "\nException: ${it.exception}" +
                        "\nCause: ${it.exception?.cause}" +
                        " \nMessage ${it.exception?.message}"
                  )
                  emit(Unit)
               }

            // Setting REMOTE releases callers waiting in a RemoteConfigValue. For the next
            // UPDATE_INTERVAL milliseconds, new waiters return at once. The reset to LOCAL makes
            // later waiters wait for the next successful fetch.
            configStateFlow.value = Origin.REMOTE
            delay(UPDATE_INTERVAL)
            configStateFlow.value = Origin.LOCAL
         }
      }
         .flowOn(Dispatchers.IO)
         .retryWhen { _, _ ->
            delay(ERROR_INTERVAL)
            true
         }
         .launchIn(appCoroutineScope)
   }

   private fun <U> instantiateRemoteConfigValue(
      transform: () -> U
   ): RemoteConfigValue<U> {
      // The first argument is transform evaluated now. The second is a suspend reference that
      // waits until the state is REMOTE and then evaluates transform again, so it reads the values
      // that were just activated.
      return RemoteConfigValue(
         transform(),
         configStateFlow
            .filter { it == Origin.REMOTE }
            .take(1)
            .map { transform() }::first,
      )
   }

   override fun getValue(key: String, defaultValue: Long): RemoteConfigValue<Long> =
      instantiateRemoteConfigValue {
         remoteConfig.get(key).internalGetValue(defaultValue)
      }

   override fun getValue(key: String, defaultValue: Boolean): RemoteConfigValue<Boolean> =
      instantiateRemoteConfigValue {
         remoteConfig.get(key).internalGetValue(defaultValue)
      }

   override fun getValue(key: String, defaultValue: String): RemoteConfigValue<String> =
      instantiateRemoteConfigValue {
         remoteConfig.get(key).internalGetValue(defaultValue)
      }

   override fun <T : Serializable> getValue(
      typeReference: TypeReference<T>,
      key: String,
      defaultValue: T
   ): RemoteConfigValue<T> =
      instantiateRemoteConfigValue {
         val remoteValue = remoteConfig.get(key)
         // Values that are not from the remote source skip parsing.
         if (isFromRemote(remoteValue)) {
            // A malformed remote JSON string or a JSON null yields the default value.
            (try {
               mapper.readValue(
                  remoteValue.asString(),
                  typeReference
               )
            } catch (e: Exception) {
               null
            }) ?: defaultValue
         } else {
            defaultValue
         }
      }

   /**
    * Only Long, Boolean, Double and String are read from the remote value. Any other reified type,
    * such as Int, always gets the default back.
    */
   private inline fun <reified T : Any> FirebaseRemoteConfigValue.internalGetValue(defaultValue: T): T {
      if (!isFromRemote(this)) return defaultValue
      return when (T::class) {
         Long::class -> asLong()
         Boolean::class -> asBoolean()
         Double::class -> asDouble()
         String::class -> asString()
         else -> defaultValue
      } as T
   }

   /**
    * Values from in-app defaults or the static source count as absent, so the caller's default
    * wins over them.
    */
   private fun isFromRemote(value: FirebaseRemoteConfigValue) =
      when (value.source) {
         FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT,
         FirebaseRemoteConfig.VALUE_SOURCE_STATIC -> false
         FirebaseRemoteConfig.VALUE_SOURCE_REMOTE -> true
         else -> false
      }

   /**
    * REMOTE lasts for the wait after a successful fetch. LOCAL covers the time between fetches.
    * DEFAULT is used only before the first fetch ever.
    */
   internal enum class Origin { DEFAULT, LOCAL, REMOTE }

}

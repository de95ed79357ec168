/*
 * Persists the authentication state as a string in encrypted shared preferences. Every save and
 * read reopens the preferences through createEncryptedSharedPrefDestructively. If that fails with
 * a GeneralSecurityException, it deletes the Keystore master key and the preference file, then
 * tries once more, which loses any stored state. Both public methods log and swallow every
 * exception, so a failed save changes nothing and a failed read returns null.
 */
package com.eltatia.local.room

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.eltatia.local.ILocalSecure
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.user.AuthenticationState
import dagger.hilt.android.qualifiers.ApplicationContext
import java.security.GeneralSecurityException
import java.security.KeyStore
import javax.inject.Inject

class LocalSecureProvider @Inject constructor(
    @ApplicationContext val context: Context,
) : ILocalSecure {

    override fun saveAuthenticationState(authenticationState: AuthenticationState?) {
        try {
            createEncryptedSharedPrefDestructively().edit().apply {
                if (authenticationState == null) {
                    // A null state erases the entry rather than storing a placeholder. Later reads
                    // then return null.
                    remove(AUTH_STATE)
                } else {
                    putString(AUTH_STATE, authenticationState.rawValue)
                }
            }.apply()
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    override fun getAuthenticationState(): AuthenticationState? {
        var authenticationState: AuthenticationState? = null
        try {
            // A missing key yields null, and so does any exception, including one from the second
            // creation attempt.
            val stringValue = createEncryptedSharedPrefDestructively().getString(AUTH_STATE, null)
            stringValue?.apply {
                authenticationState = AuthenticationState(stringValue)
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
        return authenticationState
    }

    // On a key failure, drops the master key and the stored file, then creates them again.
    private fun createEncryptedSharedPrefDestructively(): SharedPreferences {
        var encryptedSharedPreferences: SharedPreferences
        try {
            encryptedSharedPreferences = createEncryptedSharedPref()
        } catch (e: GeneralSecurityException) {
            Logger.error("createEncryptedSharedPref", "exception $e")
            deleteMasterKeyEntry()
            deleteExistingPref()
            // The retry is not wrapped in try, so a second failure propagates to the caller's
            // catch.
            encryptedSharedPreferences = createEncryptedSharedPref()
        }
        return encryptedSharedPreferences
    }

    private fun deleteExistingPref() {
        context.deleteSharedPreferences(FILE_NAME)
    }

    private fun deleteMasterKeyEntry() {
        val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
        // An AndroidKeyStore instance must be loaded, with a null parameter, before entries can be
        // deleted.
        keyStore.load(null)
        keyStore.deleteEntry(MasterKey.DEFAULT_MASTER_KEY_ALIAS)
    }

    /**
     * The builder reuses the key under the default alias if it exists and generates it otherwise.
     * Key names use deterministic AES256_SIV so lookups by name work, while values use AES256_GCM.
     */
    private fun createEncryptedSharedPref(): SharedPreferences {
        val masterKeyAlias =
            MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()

        return EncryptedSharedPreferences.create(
            context,
            FILE_NAME,
            masterKeyAlias,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }

    companion object {
        private const val FILE_NAME = "secret_shared_prefs"
        private const val AUTH_STATE = "auth_state"
    }
}

/*
 * Reads remote configuration values by key with a caller default, returning them wrapped in
 * RemoteConfigValue.
 */
package com.eltatia.shared.manager

import com.fasterxml.jackson.core.type.TypeReference
import com.eltatia.shared.model.remoteconfig.RemoteConfigValue
import java.io.Serializable

interface IRemoteConfigManager {
    fun getValue(key: String, defaultValue: String) : RemoteConfigValue<String>
    fun getValue(key: String, defaultValue: Boolean) : RemoteConfigValue<Boolean>
    fun getValue(key: String, defaultValue: Long) : RemoteConfigValue<Long>
    /**
     * The Jackson TypeReference keeps T's full generic type, which a Class alone would lose.
     */
    fun <T: Serializable> getValue(typeReference: TypeReference<T>, key: String, defaultValue: T) : RemoteConfigValue<T>
}

// Stand-in for the Firebase Remote Config SDK (no registry serves it): one value as a string with
// where it came from (FirebaseRemoteConfig.VALUE_SOURCE_*), read as the type the caller asks for.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigValue internal constructor(
    private val value: String,
    val source: Int,
) {

    fun asString(): String = value

    fun asLong(): Long =
        if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) 0L
        else value.trim().toLongOrNull() ?: throw IllegalArgumentException("\"$value\" is not a Long")

    fun asDouble(): Double =
        if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) 0.0
        else value.trim().toDoubleOrNull() ?: throw IllegalArgumentException("\"$value\" is not a Double")

    fun asBoolean(): Boolean =
        when (value.trim().lowercase()) {
            "1", "true", "t", "yes", "y", "on" -> true
            "0", "false", "f", "no", "n", "off", "" -> false
            else -> throw IllegalArgumentException("\"$value\" is not a Boolean")
        }
}

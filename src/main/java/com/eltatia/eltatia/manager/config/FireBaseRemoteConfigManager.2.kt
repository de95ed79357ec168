package com.eltatia.eltatia.manager.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

/**
 * Only values fetched from the server count as remote; defaults, static values and any unknown
 * source all yield false.
 */
private fun FirebaseRemoteConfigValue.isFromRemote() =
    when (source) {
        FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT,
        FirebaseRemoteConfig.VALUE_SOURCE_STATIC -> false
        FirebaseRemoteConfig.VALUE_SOURCE_REMOTE -> true
        else -> false
    }

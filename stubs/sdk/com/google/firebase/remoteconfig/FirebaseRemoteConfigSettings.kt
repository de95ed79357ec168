// Stand-in for the Firebase Remote Config SDK (no registry serves it): the settings object that
// remoteConfigSettings {} builds.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {

    /**
     * Firebase's Builder also has fetchTimeoutInSeconds.
     */
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

/*
 * Pairs a local value with a suspending fetch of the remote one.
 */
package com.eltatia.shared.model.remoteconfig

data class RemoteConfigValue<T>(
    val local: T,
    val remote: suspend () -> T
) {
    /**
     * Local is transformed right away; if the remote fetch or its transform throws, the result
     * falls back to transform(local).
     */
    fun <U> map(transform: (T) -> U) = RemoteConfigValue(local = transform(local), remote = {
        runCatching { transform(remote()) }.getOrElse { transform(local) }
    })
}

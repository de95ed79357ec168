/*
 * Supplies ten remote provider interfaces to Dagger, each backed by one shared implementation
 * stored in localeScopeContainer.dependenciesHashMap. Every method looks up a fixed string key,
 * builds the implementation through its Provider only when the lookup returns null, stores it,
 * then casts it back to the concrete class. For example, the first request for
 * IRemoteReviewProvider finds no "RemoteReviewProvider" entry, calls get() once and stores the
 * result. Later requests find that entry and return the same object. An instance therefore lives
 * as long as its map entry, since none of these methods carries a scope annotation.
 */
package com.eltatia.remote.algolia

import com.eltatia.remote.IRemoteChainProvider
import com.eltatia.remote.IRemoteProductProvider
import com.eltatia.remote.IRemoteReviewProvider
import com.eltatia.remote.IRemoteSearchOemProvider
import com.eltatia.remote.IRemoteSearchProductProvider
import com.eltatia.remote.IRemoteSearchVehicleProvider
import com.eltatia.remote.IRemoteTireProvider
import com.eltatia.remote.IRemoteTooltipProvider
import com.eltatia.remote.IRemoteVideoProvider
import com.eltatia.remote.IRemoteXSellProvider
import com.eltatia.remote.remoteMawsRetrofit.RemoteXSellProvider
import com.eltatia.shared.di.LocaleScopeContainer
import dagger.Module
import dagger.Provides
import javax.inject.Provider

/**
 * Provides the remote providers, keeping one instance per locale in the [LocaleScopeContainer].
 */
@Module
object RemoteSearchModule {
    /**
     * Taking Provider<RemoteChainProvider> instead of the class itself defers construction, so an
     * instance is built only when the cache has no entry.
     */
    @Provides
    @JvmName("remoteChainProvider\$remote_prodRelease")
    internal fun remoteChainProvider(
        localeScopeContainer: LocaleScopeContainer,
        remoteChainProvider: Provider<RemoteChainProvider>
    ): IRemoteChainProvider {
        // The key must be unique among these methods, because the final cast assumes the entry
        // under it holds this exact class. A shared key would make the cast throw
        // ClassCastException.
        val cacheKey = "RemoteChainProvider"
        var scopedInstance = localeScopeContainer.dependenciesHashMap[cacheKey]
        if (scopedInstance == null) {
            // get() runs only here, so the implementation and its dependencies are resolved once
            // for as long as the entry stays in the map.
            scopedInstance = remoteChainProvider.get()
            localeScopeContainer.dependenciesHashMap[cacheKey] = scopedInstance
        }
        // The map value comes back as a general type, so the cast restores the concrete class,
        // which is then returned as the interface.
        return scopedInstance as RemoteChainProvider
    }

    @Provides
    @JvmName("remoteOemProvider\$remote_prodRelease")
    internal fun remoteOemProvider(
        localeScopeContainer: LocaleScopeContainer,
        remoteSearchOemProvider: Provider<RemoteSearchOemProvider>
    ): IRemoteSearchOemProvider {
        // The key and the cast follow the class name RemoteSearchOemProvider, not the method name.
        val cacheKey = "RemoteSearchOemProvider"
        var scopedInstance = localeScopeContainer.dependenciesHashMap[cacheKey]
        if (scopedInstance == null) {
            scopedInstance = remoteSearchOemProvider.get()
            localeScopeContainer.dependenciesHashMap[cacheKey] = scopedInstance
        }
        return scopedInstance as RemoteSearchOemProvider
    }

    @Provides
    @JvmName("remoteProductProvider\$remote_prodRelease")
    internal fun remoteProductProvider(
        localeScopeContainer: LocaleScopeContainer,
        remoteProductProvider: Provider<RemoteProductProvider>
    ): IRemoteProductProvider {
        val cacheKey = "RemoteProductProvider"
        var scopedInstance = localeScopeContainer.dependenciesHashMap[cacheKey]
        if (scopedInstance == null) {
            scopedInstance = remoteProductProvider.get()
            localeScopeContainer.dependenciesHashMap[cacheKey] = scopedInstance
        }
        return scopedInstance as RemoteProductProvider
    }

    /**
     * This implementation comes from the remoteMawsRetrofit package, while the others resolve in
     * this one. The caching steps are the same.
     */
    @Provides
    @JvmName("remoteXSellProvider\$remote_prodRelease")
    internal fun remoteXSellProvider(
        localeScopeContainer: LocaleScopeContainer,
        remoteXSellProvider: Provider<RemoteXSellProvider>
    ): IRemoteXSellProvider {
        val cacheKey = "RemoteXSellProvider"
        var scopedInstance = localeScopeContainer.dependenciesHashMap[cacheKey]
        if (scopedInstance == null) {
            scopedInstance = remoteXSellProvider.get()
            localeScopeContainer.dependenciesHashMap[cacheKey] = scopedInstance
        }
        return scopedInstance as RemoteXSellProvider
    }

    /**
     * One shared instance works here because RemoteReviewProvider reads the statistics preference
     * at each search, not at construction.
     */
    @Provides
    @JvmName("remoteReviewProvider\$remote_prodRelease")
    internal fun remoteReviewProvider(
        localeScopeContainer: LocaleScopeContainer,
        remoteReviewProvider: Provider<RemoteReviewProvider>
    ): IRemoteReviewProvider {
        val cacheKey = "RemoteReviewProvider"
        var scopedInstance = localeScopeContainer.dependenciesHashMap[cacheKey]
        if (scopedInstance == null) {
            scopedInstance = remoteReviewProvider.get()
            localeScopeContainer.dependenciesHashMap[cacheKey] = scopedInstance
        }
        return scopedInstance as RemoteReviewProvider
    }

    @Provides
    @JvmName("remoteSearchProductProvider\$remote_prodRelease")
    internal fun remoteSearchProductProvider(
        localeScopeContainer: LocaleScopeContainer,
        remoteSearchProductProvider: Provider<RemoteSearchProductProvider>
    ): IRemoteSearchProductProvider {
        // The key "RemoteSearchProductProvider" differs from "RemoteProductProvider" above, so the
        // two implementations get separate entries.
        val cacheKey = "RemoteSearchProductProvider"
        var scopedInstance = localeScopeContainer.dependenciesHashMap[cacheKey]
        if (scopedInstance == null) {
            scopedInstance = remoteSearchProductProvider.get()
            localeScopeContainer.dependenciesHashMap[cacheKey] = scopedInstance
        }
        return scopedInstance as RemoteSearchProductProvider
    }

    @Provides
    @JvmName("remoteTireProvider\$remote_prodRelease")
    internal fun remoteTireProvider(
        localeScopeContainer: LocaleScopeContainer,
        remoteTireProvider: Provider<RemoteTireProvider>
    ): IRemoteTireProvider {
        // The tire implementation follows the same sequence of lookup, build when missing, and
        // store, keyed by its class name.
        val cacheKey = "RemoteTireProvider"
        var scopedInstance = localeScopeContainer.dependenciesHashMap[cacheKey]
        if (scopedInstance == null) {
            scopedInstance = remoteTireProvider.get()
            localeScopeContainer.dependenciesHashMap[cacheKey] = scopedInstance
        }
        return scopedInstance as RemoteTireProvider
    }

    @Provides
    @JvmName("remoteVehicleProvider\$remote_prodRelease")
    internal fun remoteVehicleProvider(
        localeScopeContainer: LocaleScopeContainer,
        remoteSearchVehicleProvider: Provider<RemoteSearchVehicleProvider>
    ): IRemoteSearchVehicleProvider {
        // The method is named remoteVehicleProvider, but the key and cast use
        // RemoteSearchVehicleProvider. Changing the key alone would leave any entry already stored
        // under the old key unused.
        val cacheKey = "RemoteSearchVehicleProvider"
        var scopedInstance = localeScopeContainer.dependenciesHashMap[cacheKey]
        if (scopedInstance == null) {
            scopedInstance = remoteSearchVehicleProvider.get()
            localeScopeContainer.dependenciesHashMap[cacheKey] = scopedInstance
        }
        return scopedInstance as RemoteSearchVehicleProvider
    }

    @Provides
    @JvmName("remoteVideoProvider\$remote_prodRelease")
    internal fun remoteVideoProvider(
        localeScopeContainer: LocaleScopeContainer,
        remoteVideoProvider: Provider<RemoteVideoProvider>
    ): IRemoteVideoProvider {
        // A null from the lookup is the only trigger for building, so a stored entry is reused
        // until something outside these methods removes it.
        val cacheKey = "RemoteVideoProvider"
        var scopedInstance = localeScopeContainer.dependenciesHashMap[cacheKey]
        if (scopedInstance == null) {
            scopedInstance = remoteVideoProvider.get()
            localeScopeContainer.dependenciesHashMap[cacheKey] = scopedInstance
        }
        return scopedInstance as RemoteVideoProvider
    }

    @Provides
    @JvmName("remoteTooltipProvider\$remote_prodRelease")
    internal fun remoteTooltipProvider(
        localeScopeContainer: LocaleScopeContainer,
        remoteTooltipProvider: Provider<RemoteTooltipProvider>
    ): IRemoteTooltipProvider {
        // The tooltip provider is cached under its class name like the rest, and the cast again
        // relies on that key holding only this type.
        val cacheKey = "RemoteTooltipProvider"
        var scopedInstance = localeScopeContainer.dependenciesHashMap[cacheKey]
        if (scopedInstance == null) {
            scopedInstance = remoteTooltipProvider.get()
            localeScopeContainer.dependenciesHashMap[cacheKey] = scopedInstance
        }
        return scopedInstance as RemoteTooltipProvider
    }

}

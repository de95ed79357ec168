/*
 * Dagger module that supplies the remote search-side providers. Each provider is built only from
 * the injected IPrefManager and exposed through its interface. ApplicationScope makes each binding
 * a single instance within a component of that scope.
 */
package com.eltatia.remote

import com.eltatia.shared.manager.IPrefManager
import dagger.Module
import dagger.Provides
import fr.melteren.toolkit.di.ApplicationScope

@Module
class RemoteSearchModule {
    @Provides
    @ApplicationScope
    fun remoteChainProvider(prefManager: IPrefManager): IRemoteChainProvider {
        return RemoteChainProvider(prefManager)
    }

    @Provides
    @ApplicationScope
    fun remoteORMProvider(prefManager: IPrefManager): IRemoteSearchOEMProvider {
        // Dagger binds by return type, so this method provides IRemoteSearchOEMProvider whatever
        // the method is named.
        return RemoteSearchOEMProvider(prefManager)
    }

    @Provides
    @ApplicationScope
    fun remoteProductProvider(prefManager: IPrefManager): IRemoteProductProvider {
        return RemoteProductProvider(prefManager)
    }

    @Provides
    @ApplicationScope
    fun remoteReviewProvider(prefManager: IPrefManager): IRemoteReviewProvider {
        // RemoteReviewProvider needs only prefManager, because it gets its search index from
        // AlgoliaIndexFactory itself.
        return RemoteReviewProvider(prefManager)
    }

    @Provides
    @ApplicationScope
    fun remoteSearchProductProvider(prefManager: IPrefManager): IRemoteSearchProductProvider {
        return RemoteSearchProductProvider(prefManager)
    }

    @Provides
    @ApplicationScope
    fun remoteTireProvider(prefManager: IPrefManager): IRemoteTireProvider {
        return RemoteTireProvider(prefManager)
    }

    @Provides
    @ApplicationScope
    fun remoteVehicleProvider(prefManager: IPrefManager): IRemoteSearchVehicleProvider {
        return RemoteSearchVehicleProvider(prefManager)
    }

    @Provides
    @ApplicationScope
    fun remoteVideoProvider(prefManager: IPrefManager): IRemoteVideoProvider {
        return RemoteVideoProvider(prefManager)
    }
}

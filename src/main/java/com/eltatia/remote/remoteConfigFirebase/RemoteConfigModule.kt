/*
 * Dagger module binding IRemoteConfigProvider to the RemoteConfigProvider held by
 * LocaleScopeContainer; the injected Provider's get() runs only inside the creation lambda, so a
 * new instance is built just when the container lacks one.
 */
package com.eltatia.remote.remoteConfigFirebase

import com.eltatia.remote.IRemoteConfigProvider
import com.eltatia.shared.di.LocaleScopeContainer
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
object RemoteConfigModule {
    @Provides
    @JvmName("remoteConfigProvider\$remote_prodRelease")
    internal fun remoteConfigProvider(
        localeScopeContainer: LocaleScopeContainer,
        remoteConfigProvider: Provider<RemoteConfigProvider>
    ): IRemoteConfigProvider {
        // we create one instance for each locale
        return localeScopeContainer.getOrCreateDependency(RemoteConfigProvider::class) {
            remoteConfigProvider.get()
        }
    }
}

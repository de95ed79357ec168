/*
 * Supplies an IRemoteVideoProvider by pairing the module with an IPrefManager taken from the
 * injected provider and calling RemoteSearchModule.remoteVideoProvider. Nothing is stored between
 * calls, so each get() reaches the module method again.
 */
package com.eltatia.remote;

import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteSearchModule_RemoteVideoProviderFactory implements Factory<IRemoteVideoProvider> {
    private final RemoteSearchModule module;
    private final Provider<IPrefManager> prefManagerProvider;

    public RemoteSearchModule_RemoteVideoProviderFactory(RemoteSearchModule module, Provider<IPrefManager> provider) {
        this.module = module;
        this.prefManagerProvider = provider;
    }

    @Override // javax.inject.Provider
    public IRemoteVideoProvider get() {
        // The preference manager is resolved at each call rather than captured in the constructor.
        return remoteVideoProvider(this.module, this.prefManagerProvider.get());
    }

    public static RemoteSearchModule_RemoteVideoProviderFactory create(RemoteSearchModule module, Provider<IPrefManager> provider) {
        return new RemoteSearchModule_RemoteVideoProviderFactory(module, provider);
    }

    public static IRemoteVideoProvider remoteVideoProvider(RemoteSearchModule instance, IPrefManager prefManager) {
        // If the module method returns null, this throws a NullPointerException with the given
        // message.
        return Preconditions.checkNotNull(instance.remoteVideoProvider(prefManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}

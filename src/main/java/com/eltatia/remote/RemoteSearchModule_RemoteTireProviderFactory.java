/*
 * Supplies an IRemoteTireProvider by fetching an IPrefManager from the injected provider and
 * passing it to RemoteSearchModule.remoteTireProvider. The factory keeps no result, so each get()
 * asks the module again.
 */
package com.eltatia.remote;

import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteSearchModule_RemoteTireProviderFactory implements Factory<IRemoteTireProvider> {
    private final RemoteSearchModule module;
    private final Provider<IPrefManager> prefManagerProvider;

    public RemoteSearchModule_RemoteTireProviderFactory(RemoteSearchModule module, Provider<IPrefManager> provider) {
        this.module = module;
        this.prefManagerProvider = provider;
    }

    @Override // javax.inject.Provider
    public IRemoteTireProvider get() {
        // The preference manager is requested only when a tire provider is asked for, not when the
        // factory is built.
        return remoteTireProvider(this.module, this.prefManagerProvider.get());
    }

    public static RemoteSearchModule_RemoteTireProviderFactory create(RemoteSearchModule module, Provider<IPrefManager> provider) {
        return new RemoteSearchModule_RemoteTireProviderFactory(module, provider);
    }

    public static IRemoteTireProvider remoteTireProvider(RemoteSearchModule instance, IPrefManager prefManager) {
        // A null from the module method becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.remoteTireProvider(prefManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}

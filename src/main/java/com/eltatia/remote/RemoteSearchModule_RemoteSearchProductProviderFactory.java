/*
 * Builds an IRemoteSearchProductProvider on demand: get() pulls an IPrefManager from its provider
 * and hands it, with the module, to the static helper, which calls the module's own method. No
 * result is stored, so every get() calls the module again.
 */
package com.eltatia.remote;

import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteSearchModule_RemoteSearchProductProviderFactory implements Factory<IRemoteSearchProductProvider> {
    private final RemoteSearchModule module;
    private final Provider<IPrefManager> prefManagerProvider;

    public RemoteSearchModule_RemoteSearchProductProviderFactory(RemoteSearchModule module, Provider<IPrefManager> provider) {
        this.module = module;
        this.prefManagerProvider = provider;
    }

    @Override // javax.inject.Provider
    public IRemoteSearchProductProvider get() {
        return remoteSearchProductProvider(this.module, this.prefManagerProvider.get());
    }

    public static RemoteSearchModule_RemoteSearchProductProviderFactory create(RemoteSearchModule module, Provider<IPrefManager> provider) {
        return new RemoteSearchModule_RemoteSearchProductProviderFactory(module, provider);
    }

    public static IRemoteSearchProductProvider remoteSearchProductProvider(RemoteSearchModule instance, IPrefManager prefManager) {
        // checkNotNull throws a NullPointerException with this message if the module method
        // returns null, so callers never receive null.
        return Preconditions.checkNotNull(instance.remoteSearchProductProvider(prefManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}

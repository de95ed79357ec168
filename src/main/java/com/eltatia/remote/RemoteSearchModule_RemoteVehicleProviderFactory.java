/*
 * Supplies an IRemoteSearchVehicleProvider: get() takes an IPrefManager from its provider and
 * passes it, with the module, to the static helper, which calls
 * RemoteSearchModule.remoteVehicleProvider. The factory caches nothing, so each get() calls the
 * module method anew.
 */
package com.eltatia.remote;

import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteSearchModule_RemoteVehicleProviderFactory implements Factory<IRemoteSearchVehicleProvider> {
    private final RemoteSearchModule module;
    private final Provider<IPrefManager> prefManagerProvider;

    public RemoteSearchModule_RemoteVehicleProviderFactory(RemoteSearchModule module, Provider<IPrefManager> provider) {
        this.module = module;
        this.prefManagerProvider = provider;
    }

    @Override // javax.inject.Provider
    public IRemoteSearchVehicleProvider get() {
        return remoteVehicleProvider(this.module, this.prefManagerProvider.get());
    }

    /**
     * Takes the same arguments as the constructor, as a static alternative to calling it directly.
     */
    public static RemoteSearchModule_RemoteVehicleProviderFactory create(RemoteSearchModule module, Provider<IPrefManager> provider) {
        return new RemoteSearchModule_RemoteVehicleProviderFactory(module, provider);
    }

    public static IRemoteSearchVehicleProvider remoteVehicleProvider(RemoteSearchModule instance, IPrefManager prefManager) {
        // A null return from the module method throws a NullPointerException here.
        return Preconditions.checkNotNull(instance.remoteVehicleProvider(prefManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Creates a RemoteSearchVehicleProvider by calling its constructor with an IPrefManager drawn from
 * the injected provider, without going through a module.
 */
package com.eltatia.remote;

import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteSearchVehicleProvider_Factory implements Factory<RemoteSearchVehicleProvider> {
    private final Provider<IPrefManager> prefManagerProvider;

    public RemoteSearchVehicleProvider_Factory(Provider<IPrefManager> provider) {
        this.prefManagerProvider = provider;
    }

    @Override // javax.inject.Provider
    public RemoteSearchVehicleProvider get() {
        // Every get() fetches a preference manager and constructs a fresh
        // RemoteSearchVehicleProvider, since nothing is cached here.
        return newInstance(this.prefManagerProvider.get());
    }

    public static RemoteSearchVehicleProvider_Factory create(Provider<IPrefManager> provider) {
        return new RemoteSearchVehicleProvider_Factory(provider);
    }

    public static RemoteSearchVehicleProvider newInstance(IPrefManager prefManager) {
        return new RemoteSearchVehicleProvider(prefManager);
    }
}

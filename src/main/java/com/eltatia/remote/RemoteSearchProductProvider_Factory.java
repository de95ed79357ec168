/*
 * Creates a RemoteSearchProductProvider directly through its constructor, feeding it an
 * IPrefManager taken from the injected provider; no module method is involved.
 */
package com.eltatia.remote;

import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteSearchProductProvider_Factory implements Factory<RemoteSearchProductProvider> {
    private final Provider<IPrefManager> prefManagerProvider;

    public RemoteSearchProductProvider_Factory(Provider<IPrefManager> provider) {
        this.prefManagerProvider = provider;
    }

    @Override // javax.inject.Provider
    public RemoteSearchProductProvider get() {
        // Each call fetches a preference manager and builds a new RemoteSearchProductProvider,
        // because the factory holds no instance.
        return newInstance(this.prefManagerProvider.get());
    }

    public static RemoteSearchProductProvider_Factory create(Provider<IPrefManager> provider) {
        return new RemoteSearchProductProvider_Factory(provider);
    }

    public static RemoteSearchProductProvider newInstance(IPrefManager prefManager) {
        return new RemoteSearchProductProvider(prefManager);
    }
}

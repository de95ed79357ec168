/*
 * Builds an ILocalSecure for Dagger's object graph. get() resolves a LocaleScopeContainer right
 * away and passes it, together with the still-unresolved LocalSecureProvider provider, to the
 * method on LocalModule's singleton INSTANCE. The result is then checked for null. The static
 * create and provision methods let a generated component build this factory, or call the provision
 * path directly, without holding an instance.
 */
package com.eltatia.local.room;

import com.eltatia.local.ILocalSecure;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_LocalSecureProvider$local_prodReleaseFactory implements Factory<ILocalSecure> {
    private final Provider<LocaleScopeContainer> localeScopeContainerProvider;
    /**
     * Stored as a Provider rather than an instance, so building a LocalSecureProvider is left to
     * LocalModule.
     */
    private final Provider<LocalSecureProvider> localSecureProvider;

    public LocalModule_LocalSecureProvider$local_prodReleaseFactory(Provider<LocaleScopeContainer> localeScopeContainerProvider, Provider<LocalSecureProvider> localSecureProvider) {
        this.localeScopeContainerProvider = localeScopeContainerProvider;
        this.localSecureProvider = localSecureProvider;
    }

    @Override // javax.inject.Provider
    public ILocalSecure get() {
        // The locale container is fetched anew on each call, while the secure provider is
        // forwarded unresolved.
        return localSecureProvider$local_prodRelease(this.localeScopeContainerProvider.get(), this.localSecureProvider);
    }

    public static LocalModule_LocalSecureProvider$local_prodReleaseFactory create(Provider<LocaleScopeContainer> localeScopeContainerProvider, Provider<LocalSecureProvider> localSecureProvider) {
        return new LocalModule_LocalSecureProvider$local_prodReleaseFactory(localeScopeContainerProvider, localSecureProvider);
    }

    public static ILocalSecure localSecureProvider$local_prodRelease(LocaleScopeContainer localeScopeContainer, Provider<LocalSecureProvider> localSecureProvider) {
        // If the module method returns null, checkNotNullFromProvides throws a
        // NullPointerException instead of letting null be injected.
        return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.localSecureProvider$local_prodRelease(localeScopeContainer, localSecureProvider));
    }
}

/*
 * Supplies an ILocalSeenProductProvider to Dagger. On each get() it fetches a LocaleScopeContainer
 * and forwards it with the unresolved LocalSeenProductProvider provider to LocalModule.INSTANCE,
 * which chooses the returned implementation. A null from the module is turned into an exception.
 * The create and static provision methods give generated components a factory or a direct call
 * path.
 */
package com.eltatia.local.room;

import com.eltatia.local.ILocalSeenProductProvider;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_LocalSeenProductProvider$local_prodReleaseFactory implements Factory<ILocalSeenProductProvider> {
    private final Provider<LocaleScopeContainer> localeScopeContainerProvider;
    /**
     * Kept as a Provider so that LocalModule, not this factory, decides whether a
     * LocalSeenProductProvider is ever constructed.
     */
    private final Provider<LocalSeenProductProvider> localSeenProductProvider;

    public LocalModule_LocalSeenProductProvider$local_prodReleaseFactory(Provider<LocaleScopeContainer> localeScopeContainerProvider, Provider<LocalSeenProductProvider> localSeenProductProvider) {
        this.localeScopeContainerProvider = localeScopeContainerProvider;
        this.localSeenProductProvider = localSeenProductProvider;
    }

    @Override // javax.inject.Provider
    public ILocalSeenProductProvider get() {
        // Only the locale container is resolved here. Resolving the second dependency eagerly
        // would build a LocalSeenProductProvider even when the module does not use it.
        return localSeenProductProvider$local_prodRelease(this.localeScopeContainerProvider.get(), this.localSeenProductProvider);
    }

    public static LocalModule_LocalSeenProductProvider$local_prodReleaseFactory create(Provider<LocaleScopeContainer> localeScopeContainerProvider, Provider<LocalSeenProductProvider> localSeenProductProvider) {
        return new LocalModule_LocalSeenProductProvider$local_prodReleaseFactory(localeScopeContainerProvider, localSeenProductProvider);
    }

    public static ILocalSeenProductProvider localSeenProductProvider$local_prodRelease(LocaleScopeContainer localeScopeContainer, Provider<LocalSeenProductProvider> localSeenProductProvider) {
        // checkNotNullFromProvides fails fast with a NullPointerException if the module yields
        // null.
        return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.localSeenProductProvider$local_prodRelease(localeScopeContainer, localSeenProductProvider));
    }
}

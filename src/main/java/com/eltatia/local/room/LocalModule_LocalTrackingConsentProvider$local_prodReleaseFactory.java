/*
 * Provides an ILocalAcceptedTrackerCategoryProvider through LocalModule's
 * localTrackingConsentProvider$local_prodRelease method. get() resolves the LocaleScopeContainer
 * immediately, passes the LocalAcceptedTrackerCategoryProvider provider along unresolved, and
 * rejects a null result. The static create and provision methods mirror the instance path for
 * generated components.
 */
package com.eltatia.local.room;

import com.eltatia.local.ILocalAcceptedTrackerCategoryProvider;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_LocalTrackingConsentProvider$local_prodReleaseFactory implements Factory<ILocalAcceptedTrackerCategoryProvider> {
    /**
     * Held as a Provider, so the concrete category provider is built only if LocalModule calls get
     * on it.
     */
    private final Provider<LocalAcceptedTrackerCategoryProvider> localAcceptedTrackerCategoryProvider;
    private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

    /**
     * Parameters come locale container first, the same order as create and the provision method.
     * The field declaration order above is different, which has no effect.
     */
    public LocalModule_LocalTrackingConsentProvider$local_prodReleaseFactory(Provider<LocaleScopeContainer> localeScopeContainerProvider, Provider<LocalAcceptedTrackerCategoryProvider> localAcceptedTrackerCategoryProvider) {
        this.localeScopeContainerProvider = localeScopeContainerProvider;
        this.localAcceptedTrackerCategoryProvider = localAcceptedTrackerCategoryProvider;
    }

    @Override // javax.inject.Provider
    public ILocalAcceptedTrackerCategoryProvider get() {
        // A fresh LocaleScopeContainer is requested on every call, so any scoping comes from the
        // container's own binding, not from this factory.
        return localTrackingConsentProvider$local_prodRelease(this.localeScopeContainerProvider.get(), this.localAcceptedTrackerCategoryProvider);
    }

    public static LocalModule_LocalTrackingConsentProvider$local_prodReleaseFactory create(Provider<LocaleScopeContainer> localeScopeContainerProvider, Provider<LocalAcceptedTrackerCategoryProvider> localAcceptedTrackerCategoryProvider) {
        return new LocalModule_LocalTrackingConsentProvider$local_prodReleaseFactory(localeScopeContainerProvider, localAcceptedTrackerCategoryProvider);
    }

    public static ILocalAcceptedTrackerCategoryProvider localTrackingConsentProvider$local_prodRelease(LocaleScopeContainer localeScopeContainer, Provider<LocalAcceptedTrackerCategoryProvider> localAcceptedTrackerCategoryProvider) {
        // A null from the module makes checkNotNullFromProvides throw a NullPointerException.
        return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.localTrackingConsentProvider$local_prodRelease(localeScopeContainer, localAcceptedTrackerCategoryProvider));
    }
}

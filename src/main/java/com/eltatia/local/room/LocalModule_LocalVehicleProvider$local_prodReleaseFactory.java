/*
 * Supplies an ILocalVehicleProvider to Dagger. Each get() resolves a LocaleScopeContainer and
 * hands it, with the unresolved LocalVehicleProvider provider, to LocalModule.INSTANCE, then
 * rejects a null return. The create and static provision methods let generated code obtain the
 * factory or invoke the provision path directly.
 */
package com.eltatia.local.room;

import com.eltatia.local.ILocalVehicleProvider;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_LocalVehicleProvider$local_prodReleaseFactory implements Factory<ILocalVehicleProvider> {
    private final Provider<LocaleScopeContainer> localeScopeContainerProvider;
    /**
     * A Provider rather than an instance, leaving construction of LocalVehicleProvider to the
     * module's choice.
     */
    private final Provider<LocalVehicleProvider> localVehicleProvider;

    public LocalModule_LocalVehicleProvider$local_prodReleaseFactory(Provider<LocaleScopeContainer> localeScopeContainerProvider, Provider<LocalVehicleProvider> localVehicleProvider) {
        this.localeScopeContainerProvider = localeScopeContainerProvider;
        this.localVehicleProvider = localVehicleProvider;
    }

    @Override // javax.inject.Provider
    public ILocalVehicleProvider get() {
        // The locale container is resolved now; the vehicle provider is forwarded unresolved.
        return localVehicleProvider$local_prodRelease(this.localeScopeContainerProvider.get(), this.localVehicleProvider);
    }

    public static LocalModule_LocalVehicleProvider$local_prodReleaseFactory create(Provider<LocaleScopeContainer> localeScopeContainerProvider, Provider<LocalVehicleProvider> localVehicleProvider) {
        return new LocalModule_LocalVehicleProvider$local_prodReleaseFactory(localeScopeContainerProvider, localVehicleProvider);
    }

    public static ILocalVehicleProvider localVehicleProvider$local_prodRelease(LocaleScopeContainer localeScopeContainer, Provider<LocalVehicleProvider> localVehicleProvider) {
        // checkNotNullFromProvides converts a null module result into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.localVehicleProvider$local_prodRelease(localeScopeContainer, localVehicleProvider));
    }
}

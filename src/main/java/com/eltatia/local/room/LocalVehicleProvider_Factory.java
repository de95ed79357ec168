/*
 * Builds a LocalVehicleProvider around the injected Database. get() resolves the Database through
 * its provider and forwards it to newInstance, which simply calls the constructor.
 */
package com.eltatia.local.room;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalVehicleProvider_Factory implements Factory<LocalVehicleProvider> {
    private final Provider<Database> dbProvider;

    public LocalVehicleProvider_Factory(Provider<Database> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override // javax.inject.Provider
    public LocalVehicleProvider get() {
        // Each invocation yields a distinct LocalVehicleProvider unless the component caches this
        // binding.
        return newInstance(this.dbProvider.get());
    }

    public static LocalVehicleProvider_Factory create(Provider<Database> dbProvider) {
        return new LocalVehicleProvider_Factory(dbProvider);
    }

    public static LocalVehicleProvider newInstance(Database database) {
        return new LocalVehicleProvider(database);
    }
}

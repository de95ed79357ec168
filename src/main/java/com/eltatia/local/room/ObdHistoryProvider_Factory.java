/*
 * Creates an ObdHistoryProvider backed by the Database binding. get() resolves the Database and
 * passes it to the constructor through newInstance.
 */
package com.eltatia.local.room;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObdHistoryProvider_Factory implements Factory<ObdHistoryProvider> {
    private final Provider<Database> dbProvider;

    public ObdHistoryProvider_Factory(Provider<Database> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override // javax.inject.Provider
    public ObdHistoryProvider get() {
        // The Database is resolved on every call. A new ObdHistoryProvider is built each time
        // unless the binding is scoped.
        return newInstance(this.dbProvider.get());
    }

    public static ObdHistoryProvider_Factory create(Provider<Database> dbProvider) {
        return new ObdHistoryProvider_Factory(dbProvider);
    }

    public static ObdHistoryProvider newInstance(Database database) {
        return new ObdHistoryProvider(database);
    }
}

/*
 * Creates a LocalSeenProductProvider from the Database binding. get() resolves the Database and
 * passes it to newInstance, which invokes the constructor.
 */
package com.eltatia.local.room;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalSeenProductProvider_Factory implements Factory<LocalSeenProductProvider> {
    private final Provider<Database> dbProvider;

    public LocalSeenProductProvider_Factory(Provider<Database> dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override // javax.inject.Provider
    public LocalSeenProductProvider get() {
        // Without a scope on the binding, each call builds a new provider, though they may share
        // one Database if that binding is scoped.
        return newInstance(this.dbProvider.get());
    }

    public static LocalSeenProductProvider_Factory create(Provider<Database> dbProvider) {
        return new LocalSeenProductProvider_Factory(dbProvider);
    }

    public static LocalSeenProductProvider newInstance(Database database) {
        return new LocalSeenProductProvider(database);
    }
}

/*
 * Builds a LocalDatabaseManager over the Room-package Database. get() resolves the Database from
 * its provider and hands it to newInstance, which invokes the constructor and lets code outside
 * the graph do the same.
 */
package com.eltatia.local.room.converter;

import com.eltatia.local.room.Database;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalDatabaseManager_Factory implements Factory<LocalDatabaseManager> {
    private final Provider<Database> databaseProvider;

    public LocalDatabaseManager_Factory(Provider<Database> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override // javax.inject.Provider
    public LocalDatabaseManager get() {
        // Each call constructs a new LocalDatabaseManager. Whether they share one Database depends
        // on that binding's scope.
        return newInstance(this.databaseProvider.get());
    }

    public static LocalDatabaseManager_Factory create(Provider<Database> databaseProvider) {
        return new LocalDatabaseManager_Factory(databaseProvider);
    }

    public static LocalDatabaseManager newInstance(Database database) {
        return new LocalDatabaseManager(database);
    }
}

/*
 * Dagger factory that builds a LocalAcceptedTrackerCategoryProvider from the Database that
 * dbProvider yields. get resolves the provider and calls newInstance each time, so every call
 * produces a new object; this class keeps no instance.
 */
package com.eltatia.local.room;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalAcceptedTrackerCategoryProvider_Factory implements Factory<LocalAcceptedTrackerCategoryProvider> {
  private final Provider<Database> dbProvider;

  public LocalAcceptedTrackerCategoryProvider_Factory(Provider<Database> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public LocalAcceptedTrackerCategoryProvider get() {
    return newInstance(dbProvider.get());
  }

  public static LocalAcceptedTrackerCategoryProvider_Factory create(Provider<Database> dbProvider) {
    return new LocalAcceptedTrackerCategoryProvider_Factory(dbProvider);
  }

  public static LocalAcceptedTrackerCategoryProvider newInstance(Database db) {
    return new LocalAcceptedTrackerCategoryProvider(db);
  }
}

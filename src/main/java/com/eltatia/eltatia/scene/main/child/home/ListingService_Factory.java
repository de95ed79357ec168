/*
 * Returns a new ListingService on every get() or newInstance() call. create() returns one shared
 * factory held by a nested class that is loaded lazily.
 */
package com.eltatia.eltatia.scene.main.child.home;

import dagger.internal.Factory;

public final class ListingService_Factory implements Factory<ListingService> {
  @Override
  public ListingService get() {
    return newInstance();
  }

  public static ListingService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListingService newInstance() {
    return new ListingService();
  }

  private static final class InstanceHolder {
    private static final ListingService_Factory INSTANCE = new ListingService_Factory();
  }
}

/*
 * Makes HomeService objects, which take no dependencies. One shared factory object is reached
 * through create, and each get builds a new service.
 */
package com.eltatia.eltatia.scene.main.child.home;

import dagger.internal.Factory;

public final class HomeService_Factory implements Factory<HomeService> {
  @Override
  public HomeService get() {
    return newInstance();
  }

  public static HomeService_Factory create() {
    // The holder class defers creating the factory until the first create call and guarantees a
    // single instance through class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static HomeService newInstance() {
    return new HomeService();
  }

  private static final class InstanceHolder {
    private static final HomeService_Factory INSTANCE = new HomeService_Factory();
  }
}

/*
 * Builds a HomeProductPresenter, which needs no dependencies. create always returns one shared
 * factory, which the holder class creates on first use, while get and newInstance build a new
 * presenter on every call.
 */
package com.eltatia.eltatia.scene.main.child.home.product;

import dagger.internal.Factory;

public final class HomeProductPresenter_Factory implements Factory<HomeProductPresenter> {
  @Override
  public HomeProductPresenter get() {
    return newInstance();
  }

  public static HomeProductPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeProductPresenter newInstance() {
    return new HomeProductPresenter();
  }

  private static final class InstanceHolder {
    private static final HomeProductPresenter_Factory INSTANCE = new HomeProductPresenter_Factory();
  }
}

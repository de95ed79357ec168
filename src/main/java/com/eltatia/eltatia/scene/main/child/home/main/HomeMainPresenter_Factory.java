/*
 * Supplies HomeMainPresenter instances, which need no dependencies. create always returns one
 * shared factory, held in a nested holder class that is initialised on first use. get builds a new
 * presenter on every call.
 */
package com.eltatia.eltatia.scene.main.child.home.main;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeMainPresenter_Factory implements Factory<HomeMainPresenter> {
  @Override
  public HomeMainPresenter get() {
    return newInstance();
  }

  public static HomeMainPresenter_Factory create() {
    // The holder class is initialised only when create is first called, which gives a single
    // shared factory instance without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static HomeMainPresenter newInstance() {
    return new HomeMainPresenter();
  }

  // The holder is loaded on first access to INSTANCE, which gives a single factory per class
  // loader.
  private static final class InstanceHolder {
    private static final HomeMainPresenter_Factory INSTANCE = new HomeMainPresenter_Factory();
  }
}

/*
 * Supplies HomeSearchPresenter objects, which take no dependencies. create always returns one
 * shared factory held in a lazily loaded holder class, while get and newInstance build a new
 * presenter on each call.
 */
package com.eltatia.eltatia.scene.main.child.home.search;

import dagger.internal.Factory;

public final class HomeSearchPresenter_Factory implements Factory<HomeSearchPresenter> {
  @Override
  public HomeSearchPresenter get() {
    return newInstance();
  }

  public static HomeSearchPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeSearchPresenter newInstance() {
    return new HomeSearchPresenter();
  }

  private static final class InstanceHolder {
    private static final HomeSearchPresenter_Factory INSTANCE = new HomeSearchPresenter_Factory();
  }
}

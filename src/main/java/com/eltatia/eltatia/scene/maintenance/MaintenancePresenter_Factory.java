/*
 * Supplies MaintenancePresenter instances to Dagger; with no constructor arguments, one stateless
 * factory serves every request and get returns a fresh presenter each time.
 */
package com.eltatia.eltatia.scene.maintenance;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaintenancePresenter_Factory implements Factory<MaintenancePresenter> {
  @Override
  public MaintenancePresenter get() {
    return newInstance();
  }

  public static MaintenancePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MaintenancePresenter newInstance() {
    return new MaintenancePresenter();
  }

  // The holder class creates the single factory lazily, the first time create runs, and class
  // loading guarantees it is built only once.
  private static final class InstanceHolder {
    private static final MaintenancePresenter_Factory INSTANCE = new MaintenancePresenter_Factory();
  }
}

/*
 * Builds ComparatorManager objects for dependency injection from one IPrefManager provider. The
 * provider is read on every get(), and newInstance() passes the value to the constructor.
 */
package com.eltatia.eltatia.manager.comparator;

import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComparatorManager_Factory implements Factory<ComparatorManager> {
  private final Provider<IPrefManager> prefManagerProvider;

  public ComparatorManager_Factory(Provider<IPrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public ComparatorManager get() {
    return newInstance(prefManagerProvider.get());
  }

  public static ComparatorManager_Factory create(Provider<IPrefManager> prefManagerProvider) {
    return new ComparatorManager_Factory(prefManagerProvider);
  }

  /**
   * Builds a manager directly from an IPrefManager the caller already has.
   */
  public static ComparatorManager newInstance(IPrefManager prefManager) {
    return new ComparatorManager(prefManager);
  }
}

/*
 * Supplies FirebasePerformanceManager objects whose only dependency is an IPrefManager, resolved
 * from the stored provider when get() runs.
 */
package com.eltatia.eltatia.manager.performance;

import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebasePerformanceManager_Factory implements Factory<FirebasePerformanceManager> {
  private final Provider<IPrefManager> prefManagerProvider;

  public FirebasePerformanceManager_Factory(Provider<IPrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  /**
   * Every call constructs a new FirebasePerformanceManager. This factory caches nothing, so any
   * single-instance behaviour would have to come from outside this class.
   */
  @Override
  public FirebasePerformanceManager get() {
    return newInstance(prefManagerProvider.get());
  }

  public static FirebasePerformanceManager_Factory create(
      Provider<IPrefManager> prefManagerProvider) {
    return new FirebasePerformanceManager_Factory(prefManagerProvider);
  }

  public static FirebasePerformanceManager newInstance(IPrefManager prefManager) {
    return new FirebasePerformanceManager(prefManager);
  }
}

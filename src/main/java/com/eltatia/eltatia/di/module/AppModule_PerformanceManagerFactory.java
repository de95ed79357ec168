/*
 * Supplies an IPerformanceManager by calling AppModule.INSTANCE.performanceManager with the
 * current LocaleScopeContainer and a provider of FirebasePerformanceManager. The container is
 * taken from its provider on each get(), while the FirebasePerformanceManager provider is
 * forwarded untouched so the module method controls building it. Both providers are fixed at
 * construction and nothing else is stored.
 */
package com.eltatia.eltatia.di.module;

import com.eltatia.eltatia.manager.performance.FirebasePerformanceManager;
import com.eltatia.shared.di.LocaleScopeContainer;
import com.eltatia.shared.manager.performance.IPerformanceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_PerformanceManagerFactory implements Factory<IPerformanceManager> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  private final Provider<FirebasePerformanceManager> performanceManagerProvider;

  public AppModule_PerformanceManagerFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<FirebasePerformanceManager> performanceManagerProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.performanceManagerProvider = performanceManagerProvider;
  }

  @Override
  public IPerformanceManager get() {
    // No result is cached here; two get() calls mean two module calls.
    return performanceManager(localeScopeContainerProvider.get(), performanceManagerProvider);
  }

  public static AppModule_PerformanceManagerFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<FirebasePerformanceManager> performanceManagerProvider) {
    return new AppModule_PerformanceManagerFactory(localeScopeContainerProvider, performanceManagerProvider);
  }

  public static IPerformanceManager performanceManager(LocaleScopeContainer localeScopeContainer,
      Provider<FirebasePerformanceManager> performanceManagerProvider) {
    // Throws a NullPointerException if the module method returns null, instead of passing null on
    // to the caller.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.performanceManager(localeScopeContainer, performanceManagerProvider));
  }
}

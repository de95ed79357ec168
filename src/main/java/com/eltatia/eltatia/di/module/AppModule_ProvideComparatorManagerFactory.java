/*
 * Produces an IComparatorManager through AppModule.INSTANCE.provideComparatorManager. The
 * LocaleScopeContainer is pulled from its provider inside get(). The ComparatorManager provider
 * goes to the module unresolved, so a ComparatorManager is built only if the module method calls
 * it. Instances are not cached here: each get() runs the module method again, and the static
 * provideComparatorManager does the same when a container is already in hand.
 */
package com.eltatia.eltatia.di.module;

import com.eltatia.eltatia.manager.comparator.ComparatorManager;
import com.eltatia.eltatia.manager.comparator.IComparatorManager;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideComparatorManagerFactory implements Factory<IComparatorManager> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Held as a Provider so that building a ComparatorManager is deferred to the module method.
   */
  private final Provider<ComparatorManager> comparatorManagerProvider;

  public AppModule_ProvideComparatorManagerFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<ComparatorManager> comparatorManagerProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.comparatorManagerProvider = comparatorManagerProvider;
  }

  @Override
  public IComparatorManager get() {
    return provideComparatorManager(localeScopeContainerProvider.get(), comparatorManagerProvider);
  }

  public static AppModule_ProvideComparatorManagerFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<ComparatorManager> comparatorManagerProvider) {
    return new AppModule_ProvideComparatorManagerFactory(localeScopeContainerProvider, comparatorManagerProvider);
  }

  public static IComparatorManager provideComparatorManager(LocaleScopeContainer localeScopeContainer,
      Provider<ComparatorManager> comparatorManagerProvider) {
    // A null result from the module method raises a NullPointerException here, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideComparatorManager(localeScopeContainer, comparatorManagerProvider));
  }
}

/*
 * Supplies IConnectionManager objects for injection through BusinessModule.INSTANCE. Each get()
 * resolves a LocaleScopeContainer and passes it, together with the untouched ConnectionManager
 * provider, to the module method, which decides whether a ConnectionManager is created.
 */
package com.eltatia.business;

import com.eltatia.business.manager.IConnectionManager;
import com.eltatia.business.manager.impl.ConnectionManager;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_ConnectionManager$business_prodReleaseFactory implements Factory<IConnectionManager> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Forwarded as is; this class itself never calls get() on it.
   */
  private final Provider<ConnectionManager> connectionManagerProvider;

  public BusinessModule_ConnectionManager$business_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public IConnectionManager get() {
    // Only localeScopeContainerProvider is resolved before the call; the module receives
    // connectionManagerProvider itself.
    return connectionManager$business_prodRelease(localeScopeContainerProvider.get(), connectionManagerProvider);
  }

  /**
   * Static entry point that returns a new factory wrapping the two given providers.
   */
  public static BusinessModule_ConnectionManager$business_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    return new BusinessModule_ConnectionManager$business_prodReleaseFactory(localeScopeContainerProvider, connectionManagerProvider);
  }

  public static IConnectionManager connectionManager$business_prodRelease(
      LocaleScopeContainer localeScopeContainer,
      Provider<ConnectionManager> connectionManagerProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(BusinessModule.INSTANCE.connectionManager$business_prodRelease(localeScopeContainer, connectionManagerProvider));
  }
}

/*
 * Builds AuthenticationStateManager objects for dependency injection from a single IUserService
 * provider. The provider is read on every get() and passed through newInstance() to the
 * constructor, so each call returns a new manager.
 */
package com.eltatia.eltatia.manager.authentication;

import com.eltatia.business.service.IUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationStateManager_Factory implements Factory<AuthenticationStateManager> {
  private final Provider<IUserService> userServiceProvider;

  public AuthenticationStateManager_Factory(Provider<IUserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public AuthenticationStateManager get() {
    return newInstance(userServiceProvider.get());
  }

  public static AuthenticationStateManager_Factory create(
      Provider<IUserService> userServiceProvider) {
    return new AuthenticationStateManager_Factory(userServiceProvider);
  }

  /**
   * Lets code that already holds an IUserService build the manager without a provider.
   */
  public static AuthenticationStateManager newInstance(IUserService userService) {
    return new AuthenticationStateManager(userService);
  }
}

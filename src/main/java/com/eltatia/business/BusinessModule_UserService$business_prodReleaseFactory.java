/*
 * Supplies IUserService by delegating to BusinessModule with the current LocaleScopeContainer and
 * the still unread UserService provider. The constructor and create only store the providers.
 * Resolution happens in get(), once per call, with no instance kept between calls.
 */
package com.eltatia.business;

import com.eltatia.business.service.IUserService;
import com.eltatia.business.service.impl.UserService;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_UserService$business_prodReleaseFactory implements Factory<IUserService> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Passed whole to the module, which decides if and when get() is called on it.
   */
  private final Provider<UserService> userServiceProvider;

  public BusinessModule_UserService$business_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<UserService> userServiceProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public IUserService get() {
    return userService$business_prodRelease(localeScopeContainerProvider.get(), userServiceProvider);
  }

  public static BusinessModule_UserService$business_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<UserService> userServiceProvider) {
    return new BusinessModule_UserService$business_prodReleaseFactory(localeScopeContainerProvider, userServiceProvider);
  }

  public static IUserService userService$business_prodRelease(
      LocaleScopeContainer localeScopeContainer, Provider<UserService> userServiceProvider) {
    // Keeps get() from ever returning null by throwing NullPointerException on a null module
    // result.
    return Preconditions.checkNotNullFromProvides(BusinessModule.INSTANCE.userService$business_prodRelease(localeScopeContainer, userServiceProvider));
  }
}

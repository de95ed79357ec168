/*
 * Supplies an IxbeNiaInterceptor by resolving a LocaleScopeContainer, the Application and an
 * IxbeNiaSDK.Builder from their providers and passing them to
 * RemoteKTypeModule.INSTANCE.ixbeniaInterceptor. The static ixbeniaInterceptor method holds both
 * the module call and the null check, so get() and any direct caller share one path.
 */
package com.eltatia.remote.remoteMawsRetrofit;

import android.app.Application;

import co.ixbenia.sdk.IxbeNiaInterceptor;
import co.ixbenia.sdk.IxbeNiaSDK;

import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the IxbeNia interceptor by delegating to RemoteKTypeModule; scoping, if any, is
 * decided by the component that wraps this factory.
 */
public final class RemoteKTypeModule_IxbeniaInterceptorFactory implements Factory<IxbeNiaInterceptor> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies an IxbeNiaSDK.Builder, not a finished SDK object, and the module method receives the
   * builder itself.
   */
  private final Provider<IxbeNiaSDK.Builder> ixbeNiaSDKProvider;

  public RemoteKTypeModule_IxbeniaInterceptorFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<Application> applicationProvider, Provider<IxbeNiaSDK.Builder> ixbeNiaSDKProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.applicationProvider = applicationProvider;
    this.ixbeNiaSDKProvider = ixbeNiaSDKProvider;
  }

  @Override
  public IxbeNiaInterceptor get() {
    // All three providers are resolved on every call, so each get() asks the module for an
    // interceptor again.
    return ixbeniaInterceptor(localeScopeContainerProvider.get(), applicationProvider.get(), ixbeNiaSDKProvider.get());
  }

  public static RemoteKTypeModule_IxbeniaInterceptorFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<Application> applicationProvider, Provider<IxbeNiaSDK.Builder> ixbeNiaSDKProvider) {
    return new RemoteKTypeModule_IxbeniaInterceptorFactory(localeScopeContainerProvider, applicationProvider, ixbeNiaSDKProvider);
  }

  public static IxbeNiaInterceptor ixbeniaInterceptor(LocaleScopeContainer localeScopeContainer,
      Application application, IxbeNiaSDK.Builder ixbeNiaSDK) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null interceptor never reaches consumers.
    return Preconditions.checkNotNullFromProvides(RemoteKTypeModule.INSTANCE.ixbeniaInterceptor(localeScopeContainer, application, ixbeNiaSDK));
  }
}

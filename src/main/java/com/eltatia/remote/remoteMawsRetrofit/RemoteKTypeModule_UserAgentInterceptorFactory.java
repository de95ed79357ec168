/*
 * Supplies the user-agent okhttp3.Interceptor from
 * RemoteKTypeModule.INSTANCE.userAgentInterceptor. It needs no dependencies and works through one
 * shared factory object.
 */
package com.eltatia.remote.remoteMawsRetrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class RemoteKTypeModule_UserAgentInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return userAgentInterceptor();
  }

  public static RemoteKTypeModule_UserAgentInterceptorFactory create() {
    // Returns the single holder instance. Sharing works because the class has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor userAgentInterceptor() {
    return Preconditions.checkNotNullFromProvides(RemoteKTypeModule.INSTANCE.userAgentInterceptor());
  }

  private static final class InstanceHolder {
    /**
     * Built by JVM class initialisation when InstanceHolder is first used.
     */
    private static final RemoteKTypeModule_UserAgentInterceptorFactory INSTANCE = new RemoteKTypeModule_UserAgentInterceptorFactory();
  }
}

/*
 * Supplies an HttpLoggingInterceptor from RemoteKTypeModule.INSTANCE.loggingInterceptor with no
 * dependencies, through one shared factory instance.
 */
package com.eltatia.remote.remoteMawsRetrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RemoteKTypeModule_LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return loggingInterceptor();
  }

  public static RemoteKTypeModule_LoggingInterceptorFactory create() {
    // Every caller gets the same factory object, which works because the class holds no fields.
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor loggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(RemoteKTypeModule.INSTANCE.loggingInterceptor());
  }

  private static final class InstanceHolder {
    /**
     * Created through JVM class initialisation when InstanceHolder is first touched, that is, on
     * the first create() call.
     */
    private static final RemoteKTypeModule_LoggingInterceptorFactory INSTANCE = new RemoteKTypeModule_LoggingInterceptorFactory();
  }
}

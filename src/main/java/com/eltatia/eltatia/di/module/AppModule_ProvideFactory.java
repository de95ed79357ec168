/*
 * Supplies the App by passing the Android Application to AppModule.INSTANCE.provide, and fails at
 * once if that method yields null.
 */
package com.eltatia.eltatia.di.module;

import android.app.Application;

import com.eltatia.eltatia.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFactory implements Factory<App> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public App get() {
    // The Application is looked up on each get() call; the factory only keeps its provider, never
    // the Application itself.
    return provide(applicationProvider.get());
  }

  public static AppModule_ProvideFactory create(Provider<Application> applicationProvider) {
    return new AppModule_ProvideFactory(applicationProvider);
  }

  public static App provide(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provide(application));
  }
}

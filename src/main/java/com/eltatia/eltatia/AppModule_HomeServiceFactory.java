/*
 * Supplies a HomeService from AppModule.homeService, which needs no other dependencies, so the
 * module is the only state held here. A null result is turned into a NullPointerException.
 */
package com.eltatia.eltatia;

import com.eltatia.eltatia.scene.main.child.home.HomeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_HomeServiceFactory implements Factory<HomeService> {
  private final AppModule module;

  public AppModule_HomeServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HomeService get() {
    // Each call reaches the module anew.
    return homeService(module);
  }

  public static AppModule_HomeServiceFactory create(AppModule module) {
    return new AppModule_HomeServiceFactory(module);
  }

  public static HomeService homeService(AppModule module) {
    return Preconditions.checkNotNull(module.homeService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

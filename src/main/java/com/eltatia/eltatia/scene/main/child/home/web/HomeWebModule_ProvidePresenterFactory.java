/*
 * Turns the module's providePresenter into a Factory whose get() calls it on every use and rejects
 * a null result with NullPointerException. Caching comes only from a caller wrapping this factory.
 */
package com.eltatia.eltatia.scene.main.child.home.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeWebModule_ProvidePresenterFactory implements Factory<HomeWebPresenter> {
  private final HomeWebModule module;

  public HomeWebModule_ProvidePresenterFactory(HomeWebModule module) {
    this.module = module;
  }

  @Override
  public HomeWebPresenter get() {
    return providePresenter(module);
  }

  public static HomeWebModule_ProvidePresenterFactory create(HomeWebModule module) {
    return new HomeWebModule_ProvidePresenterFactory(module);
  }

  public static HomeWebPresenter providePresenter(HomeWebModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

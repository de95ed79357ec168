/*
 * Supplies a HomeFilterPresenter by resolving a HomeService and calling the module's
 * homeFilterPresenter method with it, rejecting a null result.
 */
package com.eltatia.eltatia.scene.main.child.home.filter;

import com.eltatia.eltatia.scene.main.child.home.HomeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFilterModule_HomeFilterPresenterFactory implements Factory<HomeFilterPresenter> {
  private final HomeFilterModule module;

  private final Provider<HomeService> homeServiceProvider;

  public HomeFilterModule_HomeFilterPresenterFactory(HomeFilterModule module,
      Provider<HomeService> homeServiceProvider) {
    this.module = module;
    this.homeServiceProvider = homeServiceProvider;
  }

  /**
   * Each call asks the provider for a HomeService and the module for a new presenter. The
   * component wraps this factory in DoubleCheck, so the fragment's presenter is created once per
   * component.
   */
  @Override
  public HomeFilterPresenter get() {
    return homeFilterPresenter(module, homeServiceProvider.get());
  }

  public static HomeFilterModule_HomeFilterPresenterFactory create(HomeFilterModule module,
      Provider<HomeService> homeServiceProvider) {
    return new HomeFilterModule_HomeFilterPresenterFactory(module, homeServiceProvider);
  }

  /**
   * Usable without a factory when the HomeService is already at hand; a null from the module
   * raises NullPointerException.
   */
  public static HomeFilterPresenter homeFilterPresenter(HomeFilterModule instance,
      HomeService homeService) {
    return Preconditions.checkNotNull(instance.homeFilterPresenter(homeService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Sets a VehicleFragment's injected fields from four Dagger providers held since construction.
 * injectMembers pulls one value from each provider per call and hands the presenter and analytics
 * manager to two helper injectors in other packages, then writes the image manager and URL service
 * itself through the static setters. The static setters can also be called directly with values a
 * caller already has, for example in tests.
 */
package com.eltatia.eltatia.scene.vehicle;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.business.service.IUrlService;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.scene.base.controller.AFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleFragment_MembersInjector implements MembersInjector<VehicleFragment> {
  private final Provider<VehiclePresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IImageManager> imageManagerProvider;

  private final Provider<IUrlService> urlServiceProvider;

  public VehicleFragment_MembersInjector(Provider<VehiclePresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IImageManager> imageManagerProvider, Provider<IUrlService> urlServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.urlServiceProvider = urlServiceProvider;
  }

  public static MembersInjector<VehicleFragment> create(
      Provider<VehiclePresenter> presenterProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IImageManager> imageManagerProvider, Provider<IUrlService> urlServiceProvider) {
    return new VehicleFragment_MembersInjector(presenterProvider, analyticsManagerProvider, imageManagerProvider, urlServiceProvider);
  }

  @Override
  public void injectMembers(VehicleFragment instance) {
    // The presenter goes through the base controller's helper and the analytics manager through
    // the scene package's helper; the two classes share a simple name, so the fully qualified name
    // on the next line keeps them apart.
    AFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectImageManager(instance, imageManagerProvider.get());
    injectUrlService(instance, urlServiceProvider.get());
  }

  /**
   * Writes the field directly, so imageManager and urlService must stay visible to this package.
   */
  public static void injectImageManager(VehicleFragment instance, IImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectUrlService(VehicleFragment instance, IUrlService urlService) {
    instance.urlService = urlService;
  }
}

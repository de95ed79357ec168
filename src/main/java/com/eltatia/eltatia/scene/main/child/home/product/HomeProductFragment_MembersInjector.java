/*
 * Fills a HomeProductFragment's dependency fields from ten providers, one per field. The
 * constructor and create only store the providers, and nothing is resolved until injectMembers
 * runs. That method calls get() on each provider and hands the result to a static setter. The
 * presenter and the analytics manager go through two different base-fragment injectors, and then
 * the eight fragment-specific fields follow. Each static setter can also be called alone to set a
 * single field.
 */
package com.eltatia.eltatia.scene.main.child.home.product;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.business.service.IUrlService;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.scene.base.controller.AFragment_MembersInjector;
import com.eltatia.eltatia.scene.main.child.home.product.adapter.DownloadableAdapter;
import com.eltatia.eltatia.scene.main.child.home.product.adapter.HorizontalProductAdapter;
import com.eltatia.eltatia.scene.main.child.home.product.adapter.ImageSliderAdapter;
import com.eltatia.eltatia.scene.main.child.home.product.adapter.ProductCaracVAdapter;
import com.eltatia.eltatia.scene.main.child.home.product.adapter.ProductSpecsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeProductFragment_MembersInjector implements MembersInjector<HomeProductFragment> {
  private final Provider<HomeProductPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ImageSliderAdapter> sliderAdapterProvider;

  private final Provider<ProductSpecsAdapter> characteristicsAdapterProvider;

  private final Provider<ProductCaracVAdapter> characteristicsVehicleAdapterProvider;

  private final Provider<HorizontalProductAdapter> adapterEquivalentProvider;

  /**
   * Has the same type as adapterEquivalentProvider, so only parameter position keeps the two
   * apart. Swapping them in a call to create would still compile and would silently swap the
   * equivalent and cross-sell adapters.
   */
  private final Provider<HorizontalProductAdapter> xSellAdapterProvider;

  private final Provider<DownloadableAdapter> documentAdapterProvider;

  private final Provider<IImageManager> imageManagerProvider;

  private final Provider<IUrlService> urlServiceProvider;

  /**
   * Stores the providers without calling them, so building the injector does not build any
   * dependency.
   */
  public HomeProductFragment_MembersInjector(Provider<HomeProductPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ImageSliderAdapter> sliderAdapterProvider,
      Provider<ProductSpecsAdapter> characteristicsAdapterProvider,
      Provider<ProductCaracVAdapter> characteristicsVehicleAdapterProvider,
      Provider<HorizontalProductAdapter> adapterEquivalentProvider,
      Provider<HorizontalProductAdapter> xSellAdapterProvider,
      Provider<DownloadableAdapter> documentAdapterProvider,
      Provider<IImageManager> imageManagerProvider, Provider<IUrlService> urlServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sliderAdapterProvider = sliderAdapterProvider;
    this.characteristicsAdapterProvider = characteristicsAdapterProvider;
    this.characteristicsVehicleAdapterProvider = characteristicsVehicleAdapterProvider;
    this.adapterEquivalentProvider = adapterEquivalentProvider;
    this.xSellAdapterProvider = xSellAdapterProvider;
    this.documentAdapterProvider = documentAdapterProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.urlServiceProvider = urlServiceProvider;
  }

  /**
   * Does the same as the constructor. The arguments must come in this order because both
   * HorizontalProductAdapter slots accept the same provider type.
   */
  public static MembersInjector<HomeProductFragment> create(
      Provider<HomeProductPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ImageSliderAdapter> sliderAdapterProvider,
      Provider<ProductSpecsAdapter> characteristicsAdapterProvider,
      Provider<ProductCaracVAdapter> characteristicsVehicleAdapterProvider,
      Provider<HorizontalProductAdapter> adapterEquivalentProvider,
      Provider<HorizontalProductAdapter> xSellAdapterProvider,
      Provider<DownloadableAdapter> documentAdapterProvider,
      Provider<IImageManager> imageManagerProvider, Provider<IUrlService> urlServiceProvider) {
    return new HomeProductFragment_MembersInjector(presenterProvider, analyticsManagerProvider, sliderAdapterProvider, characteristicsAdapterProvider, characteristicsVehicleAdapterProvider, adapterEquivalentProvider, xSellAdapterProvider, documentAdapterProvider, imageManagerProvider, urlServiceProvider);
  }

  @Override
  public void injectMembers(HomeProductFragment instance) {
    // Base-class fields are set first. The presenter goes through the base.controller injector and
    // the analytics manager through the one in the scene package. Both classes are named
    // AFragment_MembersInjector, which is why the second is written with its full name.
    AFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // Each get() runs once per injectMembers call, so the fragment holds whatever instances the
    // providers hand out at that moment. Injecting the same fragment twice replaces every field.
    injectSliderAdapter(instance, sliderAdapterProvider.get());
    injectCharacteristicsAdapter(instance, characteristicsAdapterProvider.get());
    injectCharacteristicsVehicleAdapter(instance, characteristicsVehicleAdapterProvider.get());
    // Takes its value from adapterEquivalentProvider, and the next line takes its value from
    // xSellAdapterProvider. Mixing the two up would put one adapter where the other belongs, with
    // no compile error.
    injectAdapterEquivalent(instance, adapterEquivalentProvider.get());
    injectXSellAdapter(instance, xSellAdapterProvider.get());
    injectDocumentAdapter(instance, documentAdapterProvider.get());
    injectImageManager(instance, imageManagerProvider.get());
    injectUrlService(instance, urlServiceProvider.get());
  }

  /**
   * Writes the field directly, so sliderAdapter must stay non-private in HomeProductFragment,
   * which is in this same package. The same holds for every setter below.
   */
  public static void injectSliderAdapter(HomeProductFragment instance,
      ImageSliderAdapter sliderAdapter) {
    instance.sliderAdapter = sliderAdapter;
  }

  public static void injectCharacteristicsAdapter(HomeProductFragment instance,
      ProductSpecsAdapter characteristicsAdapter) {
    instance.characteristicsAdapter = characteristicsAdapter;
  }

  public static void injectCharacteristicsVehicleAdapter(HomeProductFragment instance,
      ProductCaracVAdapter characteristicsVehicleAdapter) {
    instance.characteristicsVehicleAdapter = characteristicsVehicleAdapter;
  }

  public static void injectAdapterEquivalent(HomeProductFragment instance,
      HorizontalProductAdapter adapterEquivalent) {
    instance.adapterEquivalent = adapterEquivalent;
  }

  public static void injectXSellAdapter(HomeProductFragment instance,
      HorizontalProductAdapter xSellAdapter) {
    instance.xSellAdapter = xSellAdapter;
  }

  public static void injectDocumentAdapter(HomeProductFragment instance,
      DownloadableAdapter documentAdapter) {
    instance.documentAdapter = documentAdapter;
  }

  public static void injectImageManager(HomeProductFragment instance, IImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectUrlService(HomeProductFragment instance, IUrlService urlService) {
    instance.urlService = urlService;
  }
}

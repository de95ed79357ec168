/*
 * Fills a HomeListingFragment's injected fields from four providers in a fixed order. The
 * presenter and analytics manager are set through injectors belonging to base fragment types. The
 * adapter and dialog component are then assigned directly by this class. Each injectMembers call
 * asks every provider for a value once, so whether instances are shared depends on how those
 * providers are scoped.
 */
package com.eltatia.eltatia.scene.main.child.home.listing;

import com.eltatia.eltatia.component.dialog.IDialogComponent;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.scene.base.controller.AFragment_MembersInjector;
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.HomeListingAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeListingFragment_MembersInjector implements MembersInjector<HomeListingFragment> {
  // Providers are stored at construction and are not called until injectMembers runs.
  private final Provider<HomeListingPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<HomeListingAdapter> adapterProvider;

  private final Provider<IDialogComponent> dialogComponentProvider;

  public HomeListingFragment_MembersInjector(Provider<HomeListingPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<HomeListingAdapter> adapterProvider,
      Provider<IDialogComponent> dialogComponentProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.adapterProvider = adapterProvider;
    this.dialogComponentProvider = dialogComponentProvider;
  }

  public static MembersInjector<HomeListingFragment> create(
      Provider<HomeListingPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<HomeListingAdapter> adapterProvider,
      Provider<IDialogComponent> dialogComponentProvider) {
    return new HomeListingFragment_MembersInjector(presenterProvider, analyticsManagerProvider, adapterProvider, dialogComponentProvider);
  }

  @Override
  public void injectMembers(HomeListingFragment instance) {
    // Two different AFragment_MembersInjector classes are used, one from scene.base.controller and
    // one from scene, so the presenter and analytics manager are set through separate base
    // injectors.
    AFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectDialogComponent(instance, dialogComponentProvider.get());
  }

  // These static setters write the package-visible field directly, so another injector can set
  // this one field without building this object.
  public static void injectAdapter(HomeListingFragment instance, HomeListingAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectDialogComponent(HomeListingFragment instance,
      IDialogComponent dialogComponent) {
    instance.dialogComponent = dialogComponent;
  }
}

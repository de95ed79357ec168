/*
 * Fills a FilterWizardFragment's fields from five Dagger Providers kept by the constructor or
 * create. Each injectMembers call asks every provider for a value. The presenter and analytics
 * manager are handed to static helpers of two AFragment_MembersInjector classes, one in
 * base.controller and one in scene. The two adapters and the image manager are assigned by this
 * class's own setters.
 */
package com.eltatia.eltatia.scene.wizard.child;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.scene.base.controller.AFragment_MembersInjector;
import com.eltatia.eltatia.scene.wizard.child.adapter.FilterWizardAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterWizardFragment_MembersInjector implements MembersInjector<FilterWizardFragment> {
  private final Provider<FilterWizardPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Has the same type as filterAdapterProvider but is kept apart, so the fragment can be given
   * distinct adapter objects for its two fields.
   */
  private final Provider<FilterWizardAdapter> topFilterAdapterProvider;

  private final Provider<FilterWizardAdapter> filterAdapterProvider;

  private final Provider<IImageManager> imageManagerProvider;

  public FilterWizardFragment_MembersInjector(Provider<FilterWizardPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FilterWizardAdapter> topFilterAdapterProvider,
      Provider<FilterWizardAdapter> filterAdapterProvider,
      Provider<IImageManager> imageManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.topFilterAdapterProvider = topFilterAdapterProvider;
    this.filterAdapterProvider = filterAdapterProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  public static MembersInjector<FilterWizardFragment> create(
      Provider<FilterWizardPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FilterWizardAdapter> topFilterAdapterProvider,
      Provider<FilterWizardAdapter> filterAdapterProvider,
      Provider<IImageManager> imageManagerProvider) {
    return new FilterWizardFragment_MembersInjector(presenterProvider, analyticsManagerProvider, topFilterAdapterProvider, filterAdapterProvider, imageManagerProvider);
  }

  @Override
  public void injectMembers(FilterWizardFragment instance) {
    // Each get() runs once per injection in this order, so the fragment's fields are filled one
    // after another.
    AFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(instance,
        analyticsManagerProvider.get());
    // The two adapter providers are queried separately. Unless they are scoped to one object,
    // topFilterAdapter and filterAdapter end up as two different FilterWizardAdapter instances.
    injectTopFilterAdapter(instance, topFilterAdapterProvider.get());
    injectFilterAdapter(instance, filterAdapterProvider.get());
    injectImageManager(instance, imageManagerProvider.get());
  }

  public static void injectTopFilterAdapter(FilterWizardFragment instance,
      FilterWizardAdapter topFilterAdapter) {
    instance.topFilterAdapter = topFilterAdapter;
  }

  public static void injectFilterAdapter(FilterWizardFragment instance,
      FilterWizardAdapter filterAdapter) {
    instance.filterAdapter = filterAdapter;
  }

  /**
   * Writes the field directly, so imageManager on the fragment must not be private.
   */
  public static void injectImageManager(FilterWizardFragment instance, IImageManager imageManager) {
    instance.imageManager = imageManager;
  }
}

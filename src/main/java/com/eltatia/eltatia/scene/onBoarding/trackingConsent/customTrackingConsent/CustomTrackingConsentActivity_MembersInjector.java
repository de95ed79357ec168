/*
 * Fills a CustomTrackingConsentActivity's injected fields from four Dagger providers. create and
 * the constructor only store the providers, so nothing is resolved until injectMembers runs.
 * injectMembers reads each provider once per call. It sets the presenter through the base
 * controller injector and the analytics and IIxbeniaManager fields through the scene-level
 * activity injector. The category tracking adapter is set through the static setter in this class.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent;

import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.ixbenia.IIxbeniaManager;
import com.eltatia.eltatia.scene.base.controller.AActivity_MembersInjector;
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.adapter.CategoryTrackingAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomTrackingConsentActivity_MembersInjector implements MembersInjector<CustomTrackingConsentActivity> {
  private final Provider<CustomTrackingConsentPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IIxbeniaManager> ixbeniaManagerProvider;

  private final Provider<CategoryTrackingAdapter> categoryTrackingAdapterProvider;

  public CustomTrackingConsentActivity_MembersInjector(
      Provider<CustomTrackingConsentPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider,
      Provider<CategoryTrackingAdapter> categoryTrackingAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.ixbeniaManagerProvider = ixbeniaManagerProvider;
    this.categoryTrackingAdapterProvider = categoryTrackingAdapterProvider;
  }

  public static MembersInjector<CustomTrackingConsentActivity> create(
      Provider<CustomTrackingConsentPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider,
      Provider<CategoryTrackingAdapter> categoryTrackingAdapterProvider) {
    return new CustomTrackingConsentActivity_MembersInjector(presenterProvider, analyticsManagerProvider, ixbeniaManagerProvider, categoryTrackingAdapterProvider);
  }

  @Override
  public void injectMembers(CustomTrackingConsentActivity instance) {
    // Inherited members are set first and the activity's own adapter last, following the class
    // hierarchy.
    AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Two classes are named AActivity_MembersInjector, so the scene-package one is fully qualified
    // to keep it apart from the imported base controller one.
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectIxbeniaManager(instance, ixbeniaManagerProvider.get());
    injectCategoryTrackingAdapter(instance, categoryTrackingAdapterProvider.get());
  }

  // Writes the package-visible field directly and can be called alone to set only the adapter. A
  // new adapter is drawn on each injection unless its binding is scoped.
  public static void injectCategoryTrackingAdapter(CustomTrackingConsentActivity instance,
      CategoryTrackingAdapter categoryTrackingAdapter) {
    instance.categoryTrackingAdapter = categoryTrackingAdapter;
  }
}

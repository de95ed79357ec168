/*
 * Supplies the CategoryTrackingAdapter by calling CustomTrackingConsentModule.trackingAdapter() on
 * each get(); it needs no other dependency, and the component's DoubleCheck wrapper is what keeps
 * one adapter per component.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent;

import com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.adapter.CategoryTrackingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomTrackingConsentModule_TrackingAdapterFactory implements Factory<CategoryTrackingAdapter> {
  private final CustomTrackingConsentModule module;

  public CustomTrackingConsentModule_TrackingAdapterFactory(CustomTrackingConsentModule module) {
    this.module = module;
  }

  @Override
  public CategoryTrackingAdapter get() {
    return trackingAdapter(module);
  }

  public static CustomTrackingConsentModule_TrackingAdapterFactory create(
      CustomTrackingConsentModule module) {
    return new CustomTrackingConsentModule_TrackingAdapterFactory(module);
  }

  public static CategoryTrackingAdapter trackingAdapter(CustomTrackingConsentModule instance) {
    // A null adapter from the module raises a NullPointerException with this message instead of
    // reaching the activity.
    return Preconditions.checkNotNull(instance.trackingAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Declares the one method through which a MainTrackingConsentActivity has its injected fields set.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.mainTrackingConsent;

public interface MainTrackingConsentActivity_GeneratedInjector {
  void injectMainTrackingConsentActivity(MainTrackingConsentActivity mainTrackingConsentActivity);
}

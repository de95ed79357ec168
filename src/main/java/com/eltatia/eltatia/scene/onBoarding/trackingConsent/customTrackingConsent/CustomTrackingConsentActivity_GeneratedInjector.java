/*
 * Declares the method a Dagger component implements to fill a CustomTrackingConsentActivity's
 * injected fields.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent;

public interface CustomTrackingConsentActivity_GeneratedInjector {
  void injectCustomTrackingConsentActivity(
      CustomTrackingConsentActivity customTrackingConsentActivity);
}

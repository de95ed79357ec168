/*
 * Dagger component for the custom tracking-consent screen, combining AppComponent's bindings with
 * CustomTrackingConsentModule to inject CustomTrackingConsentActivity.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent

import com.eltatia.eltatia.AppComponent

import dagger.Component

import fr.melteren.toolkit.di.SceneScope

@SceneScope
@Component(dependencies = [AppComponent::class], modules = [CustomTrackingConsentModule::class])
interface CustomTrackingConsentComponent {

    fun inject(activity: CustomTrackingConsentActivity)
}

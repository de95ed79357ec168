/*
 * Dagger component for the main tracking-consent screen, combining AppComponent's bindings with
 * MainTrackingConsentModule to inject MainTrackingConsentActivity.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.mainTrackingConsent

import com.eltatia.eltatia.AppComponent

import dagger.Component

import fr.melteren.toolkit.di.SceneScope

@SceneScope
@Component(dependencies = [AppComponent::class], modules = [MainTrackingConsentModule::class])
interface MainTrackingConsentComponent {

    fun inject(activity: MainTrackingConsentActivity)
}

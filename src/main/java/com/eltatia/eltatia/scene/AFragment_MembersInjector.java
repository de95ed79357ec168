/*
 * Sets the presenter and analytics manager of an AFragment that already exists. injectMembers
 * reads each stored provider once, presenter first. The presenter goes to injectPresenter of the
 * base.controller AFragment injector, and the analytics manager to the static setter in this
 * class, which takes a value directly and so can also be used without a provider.
 */
package com.eltatia.eltatia.scene;

import androidx.viewbinding.ViewBinding;

import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.scene.base.presenter.APresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter and analytics manager fields of AFragment; no Ixbenia manager is injected
 * here.
 */
public final class AFragment_MembersInjector<P extends APresenter<?>, VB extends ViewBinding> implements MembersInjector<AFragment<P, VB>> {
  private final Provider<P> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AFragment_MembersInjector(Provider<P> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static <P extends APresenter<?>, VB extends ViewBinding> MembersInjector<AFragment<P, VB>> create(
      Provider<P> presenterProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AFragment_MembersInjector<>(presenterProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(AFragment<P, VB> instance) {
    // The fully qualified name picks the base.controller AFragment injector, which owns the
    // presenter field, over this class of the same simple name.
    com.eltatia.eltatia.scene.base.controller.AFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Runs after the presenter is set. A new call to injectMembers overwrites both fields with
    // fresh provider values.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static <P extends APresenter<?>, VB extends ViewBinding> void injectAnalyticsManager(
      AFragment<P, VB> instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}

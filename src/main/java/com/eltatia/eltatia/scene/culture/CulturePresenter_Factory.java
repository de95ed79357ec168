/*
 * Builds CulturePresenter objects for Dagger. The factory stores four providers, one for each
 * constructor argument. Each get call fetches one value from every provider and passes them to
 * newInstance, which calls the constructor, so every call yields a new presenter.
 */
package com.eltatia.eltatia.scene.culture;

import com.eltatia.business.service.ICultureService;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.onboarding.IOnboardingManager;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CulturePresenter_Factory implements Factory<CulturePresenter> {
  /**
   * Kept as providers rather than values so each get call can receive fresh or scoped instances as
   * the binding decides.
   */
  private final Provider<ICultureService> cultureServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<IOnboardingManager> onboardingManagerProvider;

  /**
   * Stores the providers without calling them, so building the factory creates none of the
   * dependencies.
   */
  public CulturePresenter_Factory(Provider<ICultureService> cultureServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<IPrefManager> prefManagerProvider,
      Provider<IOnboardingManager> onboardingManagerProvider) {
    this.cultureServiceProvider = cultureServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
  }

  @Override
  public CulturePresenter get() {
    // Java evaluates arguments left to right, so the service is obtained first and the onboarding
    // manager last; the order must match the newInstance parameters.
    return newInstance(cultureServiceProvider.get(), analyticsManagerProvider.get(), prefManagerProvider.get(), onboardingManagerProvider.get());
  }

  /**
   * Same as the constructor, offered as a static entry point.
   */
  public static CulturePresenter_Factory create(
      Provider<ICultureService> cultureServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<IPrefManager> prefManagerProvider,
      Provider<IOnboardingManager> onboardingManagerProvider) {
    return new CulturePresenter_Factory(cultureServiceProvider, analyticsManagerProvider, prefManagerProvider, onboardingManagerProvider);
  }

  public static CulturePresenter newInstance(ICultureService cultureService,
      AnalyticsManager analyticsManager, IPrefManager prefManager,
      IOnboardingManager onboardingManager) {
    // The argument order is fixed by the CulturePresenter constructor; reordering the parameters
    // here without changing it would not compile if types differ.
    return new CulturePresenter(cultureService, analyticsManager, prefManager, onboardingManager);
  }
}

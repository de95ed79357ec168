/*
 * Builds NotificationsPermissionPresenter instances for Dagger from four providers: the
 * onboarding, permission, preference and analytics managers. The providers are stored at
 * construction and resolved only when get is called, so one factory can produce many presenters.
 * get reads each provider once, in the presenter's constructor order, and passes the values on to
 * newInstance.
 */
package com.eltatia.eltatia.scene.onBoarding.notificationsPermission;

import com.eltatia.business.manager.IPermissionManager;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.onboarding.OnboardingManager;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsPermissionPresenter_Factory implements Factory<NotificationsPermissionPresenter> {
  // This provider is typed to the concrete OnboardingManager, not the IOnboardingManager interface
  // the carousel factory uses, so the graph must bind this class itself.
  private final Provider<OnboardingManager> onboardingManagerProvider;

  private final Provider<IPermissionManager> permissionManagerProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public NotificationsPermissionPresenter_Factory(
      Provider<OnboardingManager> onboardingManagerProvider,
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public NotificationsPermissionPresenter get() {
    // Each call builds a new presenter, while the four managers it receives come from their
    // providers and may be shared instances.
    return newInstance(onboardingManagerProvider.get(), permissionManagerProvider.get(), prefManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static NotificationsPermissionPresenter_Factory create(
      Provider<OnboardingManager> onboardingManagerProvider,
      Provider<IPermissionManager> permissionManagerProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NotificationsPermissionPresenter_Factory(onboardingManagerProvider, permissionManagerProvider, prefManagerProvider, analyticsManagerProvider);
  }

  // A static entry point that bypasses the providers. Callers supply all four values, and any null
  // is passed unchanged to the constructor.
  public static NotificationsPermissionPresenter newInstance(OnboardingManager onboardingManager,
      IPermissionManager permissionManager, IPrefManager prefManager,
      AnalyticsManager analyticsManager) {
    return new NotificationsPermissionPresenter(onboardingManager, permissionManager, prefManager, analyticsManager);
  }
}

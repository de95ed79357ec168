/*
 * Injects dependencies into an already created SplashActivity. The injector stores four providers.
 * On each injectMembers call it takes one value from each and writes them in a fixed order: first
 * through static helpers of the controller and scene base injectors, then through its own
 * injectDialogComponent.
 */
package com.eltatia.eltatia.scene.splash;

import com.eltatia.eltatia.component.dialog.IDialogComponent;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.ixbenia.IIxbeniaManager;
import com.eltatia.eltatia.scene.base.controller.AActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SplashActivity fields: the presenter, analytics and ixbenia managers held by the base
 * classes, plus its own dialog component.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IIxbeniaManager> ixbeniaManagerProvider;

  private final Provider<IDialogComponent> dialogComponentProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider,
      Provider<IDialogComponent> dialogComponentProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.ixbeniaManagerProvider = ixbeniaManagerProvider;
    this.dialogComponentProvider = dialogComponentProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider,
      Provider<IDialogComponent> dialogComponentProvider) {
    return new SplashActivity_MembersInjector(presenterProvider, analyticsManagerProvider, ixbeniaManagerProvider, dialogComponentProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Fully qualified because the simple name AActivity_MembersInjector is already bound by the
    // import from the controller package.
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectIxbeniaManager(instance, ixbeniaManagerProvider.get());
    // The dialog component is written last; the base-class fields are already set when this
    // assignment runs.
    injectDialogComponent(instance, dialogComponentProvider.get());
  }

  public static void injectDialogComponent(SplashActivity instance,
      IDialogComponent dialogComponent) {
    // A direct field write, so SplashActivity.dialogComponent has to stay accessible from this
    // package; making it private would break this line.
    instance.dialogComponent = dialogComponent;
  }
}

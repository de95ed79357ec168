package com.eltatia.eltatia.scene;

import androidx.viewbinding.ViewBinding;

import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.ixbenia.IIxbeniaManager;
import com.eltatia.eltatia.scene.base.presenter.APresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of AActivity: the presenter, the analytics manager and the Ixbenia
 * manager.
 */
public final class AActivity_MembersInjector<P extends APresenter<?>, VB extends ViewBinding> implements MembersInjector<AActivity<P, VB>> {
  private final Provider<P> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IIxbeniaManager> ixbeniaManagerProvider;

  public AActivity_MembersInjector(Provider<P> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.ixbeniaManagerProvider = ixbeniaManagerProvider;
  }

  public static <P extends APresenter<?>, VB extends ViewBinding> MembersInjector<AActivity<P, VB>> create(
      Provider<P> presenterProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider) {
    return new AActivity_MembersInjector<>(presenterProvider, analyticsManagerProvider, ixbeniaManagerProvider);
  }

  @Override
  public void injectMembers(AActivity<P, VB> instance) {
    // The presenter field is set through the injector in the base.controller package, not this
    // one; only the analytics and Ixbenia fields are assigned here.
    com.eltatia.eltatia.scene.base.controller.AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // Assignments run presenter, analytics, Ixbenia in that order; each provider is called once
    // per injection.
    injectIxbeniaManager(instance, ixbeniaManagerProvider.get());
  }

  /**
   * Static so subclass injectors can reuse the same field assignment.
   */
  public static <P extends APresenter<?>, VB extends ViewBinding> void injectAnalyticsManager(
      AActivity<P, VB> instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Writes the field directly, so it must stay visible to this package.
   */
  public static <P extends APresenter<?>, VB extends ViewBinding> void injectIxbeniaManager(
      AActivity<P, VB> instance, IIxbeniaManager ixbeniaManager) {
    instance.ixbeniaManager = ixbeniaManager;
  }
}

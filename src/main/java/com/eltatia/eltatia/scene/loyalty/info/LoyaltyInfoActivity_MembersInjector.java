/*
 * Fills the injected fields of a LoyaltyInfoActivity from four providers stored at construction.
 * injectMembers sets the inherited presenter, then the analytics and Ixbenia managers, then the
 * activity's own adapter through injectAdapter. Each provider's get is called once per injection,
 * so whether objects are shared between activities depends on how each provider is scoped.
 */
package com.eltatia.eltatia.scene.loyalty.info;

import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.ixbenia.IIxbeniaManager;
import com.eltatia.eltatia.scene.base.controller.AActivity_MembersInjector;
import com.eltatia.eltatia.scene.loyalty.info.adapter.LoyaltyInfoAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyInfoActivity_MembersInjector implements MembersInjector<LoyaltyInfoActivity> {
  private final Provider<LoyaltyInfoPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IIxbeniaManager> ixbeniaManagerProvider;

  private final Provider<LoyaltyInfoAdapter> adapterProvider;

  public LoyaltyInfoActivity_MembersInjector(Provider<LoyaltyInfoPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider,
      Provider<LoyaltyInfoAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.ixbeniaManagerProvider = ixbeniaManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<LoyaltyInfoActivity> create(
      Provider<LoyaltyInfoPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider,
      Provider<LoyaltyInfoAdapter> adapterProvider) {
    return new LoyaltyInfoActivity_MembersInjector(presenterProvider, analyticsManagerProvider, ixbeniaManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(LoyaltyInfoActivity instance) {
    // Inherited fields are set before the activity's own field; the two AActivity_MembersInjector
    // classes live in different packages, which is why the next two lines use the full name.
    AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectIxbeniaManager(instance, ixbeniaManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(LoyaltyInfoActivity instance, LoyaltyInfoAdapter adapter) {
    // Plain field assignment, so adapter must be visible from this package; being static, it can
    // be called without an injector instance.
    instance.adapter = adapter;
  }
}

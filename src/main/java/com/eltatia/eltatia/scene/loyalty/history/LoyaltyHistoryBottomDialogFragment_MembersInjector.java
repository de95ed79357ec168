/*
 * Fills a LoyaltyHistoryBottomDialogFragment's injected fields from three providers stored at
 * construction. injectMembers pulls one value from each provider per call. It hands the presenter
 * and the analytics manager to base-class helper injectors and sets the history adapter itself
 * through injectLoyaltyHistoryAdapter.
 */
package com.eltatia.eltatia.scene.loyalty.history;

import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.scene.base.controller.ABottomSheetDialogFragment_MembersInjector;
import com.eltatia.eltatia.scene.loyalty.history.adapter.LoyaltyHistoryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyHistoryBottomDialogFragment_MembersInjector implements MembersInjector<LoyaltyHistoryBottomDialogFragment> {
  private final Provider<LoyaltyHistoryPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LoyaltyHistoryAdapter> loyaltyHistoryAdapterProvider;

  public LoyaltyHistoryBottomDialogFragment_MembersInjector(
      Provider<LoyaltyHistoryPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LoyaltyHistoryAdapter> loyaltyHistoryAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.loyaltyHistoryAdapterProvider = loyaltyHistoryAdapterProvider;
  }

  public static MembersInjector<LoyaltyHistoryBottomDialogFragment> create(
      Provider<LoyaltyHistoryPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LoyaltyHistoryAdapter> loyaltyHistoryAdapterProvider) {
    return new LoyaltyHistoryBottomDialogFragment_MembersInjector(presenterProvider, analyticsManagerProvider, loyaltyHistoryAdapterProvider);
  }

  /**
   * Two helpers named ABottomSheetDialogFragment_MembersInjector come from different packages: the
   * imported one sets the presenter, and the fully qualified one sets the analytics manager. The
   * fragment-specific adapter is set last, after the inherited fields.
   */
  @Override
  public void injectMembers(LoyaltyHistoryBottomDialogFragment instance) {
    ABottomSheetDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.eltatia.eltatia.scene.ABottomSheetDialogFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectLoyaltyHistoryAdapter(instance, loyaltyHistoryAdapterProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so loyaltyHistoryAdapter must be visible from
   * this package. Being static, it can set the field with an adapter the caller already holds.
   */
  public static void injectLoyaltyHistoryAdapter(
      LoyaltyHistoryBottomDialogFragment instance, LoyaltyHistoryAdapter loyaltyHistoryAdapter) {
    instance.loyaltyHistoryAdapter = loyaltyHistoryAdapter;
  }
}

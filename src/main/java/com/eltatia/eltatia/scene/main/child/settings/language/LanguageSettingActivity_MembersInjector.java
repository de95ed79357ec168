/*
 * Fills the injectable fields of a LanguageSettingActivity from four providers. The instance
 * method injectMembers pulls one value from each provider and writes it into the activity. It
 * passes the presenter and the two managers to base-class injectors and sets only the adapter
 * field itself. The static injectAdapter lets callers set that field with a value they already
 * hold.
 */
package com.eltatia.eltatia.scene.main.child.settings.language;

import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.ixbenia.IIxbeniaManager;
import com.eltatia.eltatia.scene.base.controller.AActivity_MembersInjector;
import com.eltatia.eltatia.scene.main.child.settings.language.adapter.LanguageAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageSettingActivity_MembersInjector implements MembersInjector<LanguageSettingActivity> {
  private final Provider<LanguageSettingPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IIxbeniaManager> ixbeniaManagerProvider;

  private final Provider<LanguageAdapter> adapterProvider;

  public LanguageSettingActivity_MembersInjector(
      Provider<LanguageSettingPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider,
      Provider<LanguageAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.ixbeniaManagerProvider = ixbeniaManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<LanguageSettingActivity> create(
      Provider<LanguageSettingPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IIxbeniaManager> ixbeniaManagerProvider,
      Provider<LanguageAdapter> adapterProvider) {
    return new LanguageSettingActivity_MembersInjector(presenterProvider, analyticsManagerProvider, ixbeniaManagerProvider, adapterProvider);
  }

  /**
   * Each provider's get() runs once per call, in the order presenter, analytics manager, ixbenia
   * manager, adapter. If one throws, the fields set before it keep their new values and the rest
   * stay as they were.
   */
  @Override
  public void injectMembers(LanguageSettingActivity instance) {
    // Presenter goes through the controller-package base injector, while the analytics and
    // ixbenia managers go through the scene-package one; the two AActivity_MembersInjector
    // classes are different types.
    AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectIxbeniaManager(instance, ixbeniaManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(LanguageSettingActivity instance, LanguageAdapter adapter) {
    // Plain field write with no null check, so a null adapter is stored as given. The field must
    // be visible to this class in the same package for the assignment to compile.
    instance.adapter = adapter;
  }
}

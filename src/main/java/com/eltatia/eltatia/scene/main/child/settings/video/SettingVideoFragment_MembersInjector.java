/*
 * Sets five fields of a SettingVideoFragment from stored providers: first the presenter and
 * analytics manager that belong to its base fragment classes, then its own player manager,
 * keyboard manager and SettingVideoAdapter. Each injectMembers call reads every provider once, in
 * that order, and writes the results into the instance, overwriting earlier values. The static
 * inject methods let a caller set one field from a value it already has.
 */
package com.eltatia.eltatia.scene.main.child.settings.video;

import com.eltatia.business.manager.IKeyboardManager;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.player.IPlayerManager;
import com.eltatia.eltatia.scene.base.controller.AFragment_MembersInjector;
import com.eltatia.eltatia.scene.main.child.settings.video.adapter.SettingVideoAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingVideoFragment_MembersInjector implements MembersInjector<SettingVideoFragment> {
  private final Provider<SettingVideoPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IPlayerManager> playerManagerProvider;

  private final Provider<IKeyboardManager> keyboardManagerProvider;

  private final Provider<SettingVideoAdapter> adapterProvider;

  public SettingVideoFragment_MembersInjector(Provider<SettingVideoPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPlayerManager> playerManagerProvider,
      Provider<IKeyboardManager> keyboardManagerProvider,
      Provider<SettingVideoAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SettingVideoFragment> create(
      Provider<SettingVideoPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPlayerManager> playerManagerProvider,
      Provider<IKeyboardManager> keyboardManagerProvider,
      Provider<SettingVideoAdapter> adapterProvider) {
    return new SettingVideoFragment_MembersInjector(presenterProvider, analyticsManagerProvider, playerManagerProvider, keyboardManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SettingVideoFragment instance) {
    // The presenter goes through the injector in the controller package and the analytics manager
    // through the one in the scene package; the two share a simple name. Both base-class fields
    // are written before the fragment's own three.
    AFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPlayerManager(instance, playerManagerProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPlayerManager(SettingVideoFragment instance,
      IPlayerManager playerManager) {
    instance.playerManager = playerManager;
  }

  public static void injectKeyboardManager(SettingVideoFragment instance,
      IKeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  /**
   * Direct field writes like this one need adapter, playerManager and keyboardManager to be
   * non-private in the fragment, because this class only has package access to them.
   */
  public static void injectAdapter(SettingVideoFragment instance, SettingVideoAdapter adapter) {
    instance.adapter = adapter;
  }
}

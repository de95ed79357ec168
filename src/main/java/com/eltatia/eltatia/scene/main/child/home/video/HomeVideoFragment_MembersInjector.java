/*
 * Sets a HomeVideoFragment's dependency fields from five providers. injectMembers asks each
 * provider for a value at call time and assigns it: the presenter and analytics manager go through
 * the superclass injectors, and the other three go through the static setters here. The static
 * setters write the fragment's fields directly, so those fields must stay reachable from this
 * package. DaggerHomeVideoComponent calls these setters with its own values without ever building
 * this class.
 */
package com.eltatia.eltatia.scene.main.child.home.video;

import com.eltatia.business.manager.IKeyboardManager;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.manager.player.IPlayerManager;
import com.eltatia.eltatia.scene.main.child.home.video.adapter.HomeVideoAdapter;

import dagger.MembersInjector;

import fr.melteren.toolkit.controller.AFragment_MembersInjector;

import javax.inject.Provider;

public final class HomeVideoFragment_MembersInjector implements MembersInjector<HomeVideoFragment> {
  private final Provider<HomeVideoPresenter> presenterProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  private final Provider<IPlayerManager> playerManagerProvider;

  private final Provider<IKeyboardManager> keyboardManagerProvider;

  private final Provider<HomeVideoAdapter> adapterProvider;

  public HomeVideoFragment_MembersInjector(Provider<HomeVideoPresenter> presenterProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IPlayerManager> playerManagerProvider,
      Provider<IKeyboardManager> keyboardManagerProvider,
      Provider<HomeVideoAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Same as the constructor: no argument is checked for null, so a null provider fails only when
   * injectMembers calls get on it.
   */
  public static MembersInjector<HomeVideoFragment> create(
      Provider<HomeVideoPresenter> presenterProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IPlayerManager> playerManagerProvider,
      Provider<IKeyboardManager> keyboardManagerProvider,
      Provider<HomeVideoAdapter> adapterProvider) {
    return new HomeVideoFragment_MembersInjector(presenterProvider, analyticsManagerProvider, playerManagerProvider, keyboardManagerProvider, adapterProvider);
  }

  /**
   * Calls get once per provider per injection, in this fixed order. Whether two fragments share a
   * presenter or adapter depends on the providers passed to create, not on this class.
   */
  @Override
  public void injectMembers(HomeVideoFragment instance) {
    AFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectPlayerManager(instance, playerManagerProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * No null check here; whatever is passed, null included, is stored.
   */
  public static void injectPlayerManager(HomeVideoFragment instance,
      IPlayerManager playerManager) {
    instance.playerManager = playerManager;
  }

  public static void injectKeyboardManager(HomeVideoFragment instance,
      IKeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  public static void injectAdapter(HomeVideoFragment instance, HomeVideoAdapter adapter) {
    instance.adapter = adapter;
  }
}

/*
 * Fills a SettingsWebFragment's injected fields from five Dagger providers. The constructor and
 * create only store the providers, so nothing is resolved until injectMembers runs. On each call,
 * injectMembers reads every provider once. The presenter and analytics manager go through two
 * base-level injectors from different packages. The cart, connection and web-view navigation
 * managers are written by the static setters below, which assign the fragment's package-visible
 * fields directly.
 */
package com.eltatia.eltatia.scene.main.child.settings.web;

import com.eltatia.business.manager.IConnectionManager;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.cart.ICartManager;
import com.eltatia.eltatia.manager.webview.IWebViewNavigationManager;
import com.eltatia.eltatia.scene.base.controller.AFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsWebFragment_MembersInjector implements MembersInjector<SettingsWebFragment> {
  // Providers are held rather than values, so each injection asks them again and their bindings
  // decide whether an instance is new or shared.
  private final Provider<SettingsWebPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ICartManager> cartManagerProvider;

  private final Provider<IConnectionManager> connectionManagerProvider;

  private final Provider<IWebViewNavigationManager> webViewNavigationManagerProvider;

  public SettingsWebFragment_MembersInjector(Provider<SettingsWebPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ICartManager> cartManagerProvider,
      Provider<IConnectionManager> connectionManagerProvider,
      Provider<IWebViewNavigationManager> webViewNavigationManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.webViewNavigationManagerProvider = webViewNavigationManagerProvider;
  }

  public static MembersInjector<SettingsWebFragment> create(
      Provider<SettingsWebPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ICartManager> cartManagerProvider,
      Provider<IConnectionManager> connectionManagerProvider,
      Provider<IWebViewNavigationManager> webViewNavigationManagerProvider) {
    return new SettingsWebFragment_MembersInjector(presenterProvider, analyticsManagerProvider, cartManagerProvider, connectionManagerProvider, webViewNavigationManagerProvider);
  }

  @Override
  public void injectMembers(SettingsWebFragment instance) {
    // Inherited fields are set first and this fragment's own fields after, with one get per
    // provider per injection.
    AFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // A second AFragment_MembersInjector lives in the scene package, so it is fully qualified to
    // avoid clashing with the imported base controller one.
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectWebViewNavigationManager(instance, webViewNavigationManagerProvider.get());
  }

  // The static setters can fill one field without building the whole injector; they store whatever
  // they are given, including null.
  public static void injectCartManager(SettingsWebFragment instance, ICartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectConnectionManager(SettingsWebFragment instance,
      IConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectWebViewNavigationManager(SettingsWebFragment instance,
      IWebViewNavigationManager webViewNavigationManager) {
    instance.webViewNavigationManager = webViewNavigationManager;
  }
}

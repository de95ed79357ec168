/*
 * Fills a CartFragment's dependency fields from four Providers, held from construction. Each
 * injectMembers call asks every provider for a value and assigns it to the fragment. The presenter
 * and the analytics manager go through the static helpers of two different
 * AFragment_MembersInjector classes. The connection and web view managers are written here by
 * static methods. Unlike the account injector, no cart manager is injected here.
 */
package com.eltatia.eltatia.scene.main.child.cart;

import com.eltatia.business.manager.IConnectionManager;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.webview.IWebViewNavigationManager;
import com.eltatia.eltatia.scene.base.controller.AFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  private final Provider<CartPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IConnectionManager> connectionManagerProvider;

  private final Provider<IWebViewNavigationManager> webViewNavigationManagerProvider;

  public CartFragment_MembersInjector(Provider<CartPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IConnectionManager> connectionManagerProvider,
      Provider<IWebViewNavigationManager> webViewNavigationManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.webViewNavigationManagerProvider = webViewNavigationManagerProvider;
  }

  public static MembersInjector<CartFragment> create(Provider<CartPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IConnectionManager> connectionManagerProvider,
      Provider<IWebViewNavigationManager> webViewNavigationManagerProvider) {
    return new CartFragment_MembersInjector(presenterProvider, analyticsManagerProvider, connectionManagerProvider, webViewNavigationManagerProvider);
  }

  /**
   * Assigns in a fixed order, presenter first. A provider that throws leaves every later field
   * unassigned.
   */
  @Override
  public void injectMembers(CartFragment instance) {
    AFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Fully qualified because the imported simple name points at the base.controller injector, not
    // this one.
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectWebViewNavigationManager(instance, webViewNavigationManagerProvider.get());
  }

  /**
   * Static so the field can be set from an existing value without a provider. It stores the
   * argument as is, null included.
   */
  public static void injectConnectionManager(CartFragment instance,
      IConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectWebViewNavigationManager(CartFragment instance,
      IWebViewNavigationManager webViewNavigationManager) {
    instance.webViewNavigationManager = webViewNavigationManager;
  }
}

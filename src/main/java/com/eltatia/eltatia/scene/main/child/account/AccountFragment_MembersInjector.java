/*
 * Fills an AccountFragment's dependency fields from five javax.inject Providers, held from
 * construction, whether made directly or through create. Each injectMembers call asks every
 * provider for a value and writes it into the fragment. The presenter and the analytics manager go
 * through static helpers on two different AFragment_MembersInjector classes. The cart, connection
 * and web view managers are assigned here by static methods that write the fragment's fields
 * directly. Those fields must therefore be reachable from this package.
 */
package com.eltatia.eltatia.scene.main.child.account;

import com.eltatia.business.manager.IConnectionManager;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;
import com.eltatia.eltatia.manager.cart.ICartManager;
import com.eltatia.eltatia.manager.webview.IWebViewNavigationManager;
import com.eltatia.eltatia.scene.base.controller.AFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  /**
   * Asked for a value on every injectMembers call, so whether fragments share a presenter depends
   * on how the binding behind this provider is scoped.
   */
  private final Provider<AccountPresenter> presenterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ICartManager> cartManagerProvider;

  private final Provider<IConnectionManager> connectionManagerProvider;

  private final Provider<IWebViewNavigationManager> webViewNavigationManagerProvider;

  public AccountFragment_MembersInjector(Provider<AccountPresenter> presenterProvider,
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

  public static MembersInjector<AccountFragment> create(
      Provider<AccountPresenter> presenterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ICartManager> cartManagerProvider,
      Provider<IConnectionManager> connectionManagerProvider,
      Provider<IWebViewNavigationManager> webViewNavigationManagerProvider) {
    return new AccountFragment_MembersInjector(presenterProvider, analyticsManagerProvider, cartManagerProvider, connectionManagerProvider, webViewNavigationManagerProvider);
  }

  /**
   * Sets the fields in a fixed order, presenter first. If a provider's get throws, the fields
   * after it stay unassigned, so the fragment is only fully set up when this returns normally.
   */
  @Override
  public void injectMembers(AccountFragment instance) {
    AFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Written out in full because the simple name AFragment_MembersInjector already refers to the
    // class imported from the base.controller package.
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectWebViewNavigationManager(instance, webViewNavigationManagerProvider.get());
  }

  /**
   * Static, so a caller holding a ready value can set the field without a provider. It assigns
   * whatever it is given, null included.
   */
  public static void injectCartManager(AccountFragment instance, ICartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectConnectionManager(AccountFragment instance,
      IConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectWebViewNavigationManager(AccountFragment instance,
      IWebViewNavigationManager webViewNavigationManager) {
    instance.webViewNavigationManager = webViewNavigationManager;
  }
}

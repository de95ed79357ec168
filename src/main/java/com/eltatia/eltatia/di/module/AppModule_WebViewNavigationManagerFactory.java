/*
 * Supplies an IWebViewNavigationManager by delegating to
 * AppModule.INSTANCE.webViewNavigationManager. get() fetches a LocaleScopeContainer on each call
 * and forwards the WebViewNavigationManager provider untouched, leaving the module method to
 * decide whether a WebViewNavigationManager is created. The factory keeps only its two providers
 * and runs the module method afresh on every get().
 */
package com.eltatia.eltatia.di.module;

import com.eltatia.eltatia.manager.webview.IWebViewNavigationManager;
import com.eltatia.eltatia.manager.webview.WebViewNavigationManager;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_WebViewNavigationManagerFactory implements Factory<IWebViewNavigationManager> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Kept as a Provider, so this factory never builds a WebViewNavigationManager itself.
   */
  private final Provider<WebViewNavigationManager> webViewManagerProvider;

  public AppModule_WebViewNavigationManagerFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<WebViewNavigationManager> webViewManagerProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.webViewManagerProvider = webViewManagerProvider;
  }

  @Override
  public IWebViewNavigationManager get() {
    return webViewNavigationManager(localeScopeContainerProvider.get(), webViewManagerProvider);
  }

  public static AppModule_WebViewNavigationManagerFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<WebViewNavigationManager> webViewManagerProvider) {
    return new AppModule_WebViewNavigationManagerFactory(localeScopeContainerProvider, webViewManagerProvider);
  }

  public static IWebViewNavigationManager webViewNavigationManager(
      LocaleScopeContainer localeScopeContainer,
      Provider<WebViewNavigationManager> webViewManagerProvider) {
    // A null result from the module method fails here with a NullPointerException, so the graph
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.webViewNavigationManager(localeScopeContainer, webViewManagerProvider));
  }
}

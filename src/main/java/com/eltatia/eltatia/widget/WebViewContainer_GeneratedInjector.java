/*
 * Declares the hook that fills a WebViewContainer's injected fields.
 */
package com.eltatia.eltatia.widget;

public interface WebViewContainer_GeneratedInjector {
  void injectWebViewContainer(WebViewContainer webViewContainer);
}

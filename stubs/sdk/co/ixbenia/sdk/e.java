// Stand-in for a package-private part of the IxbeNia bot-protection SDK (no registry serves it):
// the JavaScript interface ("android") of the captcha page, which hands the solved cookie
// ("ixbenia=...") to CaptchaActivity's callback.
package co.ixbenia.sdk;

import android.webkit.JavascriptInterface;

import java.util.function.Consumer;

final class e {
  private final Consumer<String> onCookie;

  e(Consumer<String> onCookie) {
    this.onCookie = onCookie;
  }

  @JavascriptInterface
  public void setCookie(String cookie) {
    onCookie.accept(cookie == null ? "" : cookie);
  }
}

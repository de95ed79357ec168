// Stand-in for the IxbeNia bot-protection SDK, which no registry serves (the tree holds only its
// CaptchaActivity): keeps the "ixbenia" cookie, which IxbeNiaInterceptor sends and renews and
// which a solved captcha (the co.ixbenia.sdk.CAPTCHA_RESULT broadcast) replaces. Touch events are
// not analysed. Only the members the app and CaptchaActivity call.
package co.ixbenia.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.MotionEvent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.Serializable;

public final class IxbeNiaSDK {

  static final String COOKIE_NAME = "ixbenia";
  static final String CAPTCHA_RESULT = "co.ixbenia.sdk.CAPTCHA_RESULT";

  private IxbeNiaSDK() {
  }

  public static Builder with(Application application, String clientKey, String version) {
    return new Builder(application, clientKey, version);
  }

  /** What the back button does on the captcha screen once its web history is walked back. */
  public enum BackBehaviour implements Serializable {
    GO_BACKGROUND,
    GO_BACK
  }

  public static final class Builder {
    private final String clientKey;
    private final String version;
    /** The cookie's value, without the name and attributes; null until one is known. */
    private volatile String cookieValue;

    Builder(Application application, String clientKey, String version) {
      this.clientKey = clientKey;
      this.version = version;
      LocalBroadcastManager.getInstance(application).registerReceiver(new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          String cookie = intent.getStringExtra("cookie");
          if (intent.getIntExtra("captcha_result", Activity.RESULT_CANCELED) == Activity.RESULT_OK
              && cookie != null) {
            h.a("Captcha solved, new cookie kept");
            setCookie(cookie);
          }
        }
      }, new IntentFilter(CAPTCHA_RESULT));
    }

    /** "ixbenia=<value>; Path=/", or "" while no cookie is known. */
    public String getCookieWithAttributes() {
      String value = cookieValue;
      return value == null ? "" : COOKIE_NAME + "=" + value + "; Path=/";
    }

    /** Takes a bare value, "ixbenia=<value>" or a whole Set-Cookie value. */
    public void setCookie(String cookie) {
      String value = cookie.trim();
      int attributes = value.indexOf(';');
      if (attributes >= 0) {
        value = value.substring(0, attributes).trim();
      }
      if (value.startsWith(COOKIE_NAME + "=")) {
        value = value.substring(COOKIE_NAME.length() + 1);
      }
      cookieValue = value.isEmpty() ? null : value;
    }

    public void handleTouchEvent(MotionEvent event) {
      // Touches are not analysed here.
    }

    /** "ixbenia=<value>", or null while no cookie is known. */
    String getCookie() {
      String value = cookieValue;
      return value == null ? null : COOKIE_NAME + "=" + value;
    }

    BackBehaviour getBackBehaviour() {
      return BackBehaviour.GO_BACKGROUND;
    }
  }
}

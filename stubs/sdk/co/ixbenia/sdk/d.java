// Stand-in for a package-private part of the IxbeNia bot-protection SDK (no registry serves it):
// reads a challenge response and opens CaptchaActivity, one captcha at a time; CaptchaActivity
// calls resetHandlingResponseInProgress() when it goes away.
package co.ixbenia.sdk;

import android.app.Application;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Response;

final class d {
  private static final AtomicBoolean handlingResponseInProgress = new AtomicBoolean(false);

  private d() {
  }

  static void resetHandlingResponseInProgress() {
    handlingResponseInProgress.set(false);
  }

  static void handleResponse(Application application, IxbeNiaSDK.Builder sdk, Response response)
      throws IOException {
    if (response.code() != HttpURLConnection.HTTP_FORBIDDEN) {
      return;
    }
    String captchaUrl = captchaUrl(response.peekBody(64 * 1024).string());
    if (captchaUrl == null || !handlingResponseInProgress.compareAndSet(false, true)) {
      return;
    }
    String cookie = sdk.getCookie();
    // By name: CaptchaActivity is the tree's own class, compiled once the app's part is in.
    Intent intent = new Intent()
        .setClassName(application, "co.ixbenia.sdk.CaptchaActivity")
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .putExtra("captcha_url", captchaUrl)
        .putExtra("cookie", cookie == null ? "" : cookie)
        .putStringArrayListExtra("cookieHeaders", new ArrayList<>(response.headers("Set-Cookie")))
        .putExtra("isSfcc", false)
        .putExtra("backBehaviour", sdk.getBackBehaviour());
    h.a("Challenge received, opening captcha " + captchaUrl);
    application.startActivity(intent);
  }

  /** The "url" of a JSON challenge body, or null when the body is no challenge. */
  private static String captchaUrl(String body) {
    try {
      String url = new JSONObject(body).optString("url", "");
      return url.isEmpty() ? null : url;
    } catch (JSONException e) {
      return null;
    }
  }
}

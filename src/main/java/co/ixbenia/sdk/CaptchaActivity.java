package co.ixbenia.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;

/**
 * Hosts the captcha page and reports each outcome as a local broadcast with action
 * co.ixbenia.sdk.CAPTCHA_RESULT.
 */
public class CaptchaActivity extends Activity {
  /**
   * Displays the captcha page.
   */
  private WebView webView;

  private String captchaUrl;

  /**
   * What to do on back press when the web view cannot go back.
   */
  private IxbeNiaSDK.BackBehaviour backBehaviour = IxbeNiaSDK.BackBehaviour.GO_BACKGROUND;

  /**
   * Back press first walks the web view history, and only at its start applies backBehaviour.
   */
  @Override
  public void onBackPressed() {
    if (webView.canGoBack()) {
      webView.goBack();
    } else {
      switch (backBehaviour) {
        case GO_BACKGROUND:
          moveTaskToBack(true);
          break;
        case GO_BACK:
          // A cancel is sent and the activity finished, and finish runs in finally even if the
          // broadcast fails.
          try {
            webView.stopLoading();
            // Detaching the client keeps onPageFinished from sending a result after the cancel.
            webView.setWebViewClient(null);

            Intent resultIntent = new Intent();
            resultIntent.setAction("co.ixbenia.sdk.CAPTCHA_RESULT");
            resultIntent.putExtra("captcha_result", Activity.RESULT_CANCELED);
            resultIntent.putExtra("captcha_url", captchaUrl);
            LocalBroadcastManager.getInstance(this).sendBroadcast(resultIntent);
          } catch (Exception e) {
            // NOP
          } finally {
            finish();
          }
          break;
      }
    }
  }

  /**
   * When the captcha page load is finished, broadcast the result.
   */
  private final WebViewClient webViewClient = new WebViewClient() {
    // Sent on every finished page load, carrying no cookie and no captcha_url.
    @Override
    public void onPageFinished(WebView view, String url) {
      Intent resultIntent = new Intent();
      resultIntent.setAction("co.ixbenia.sdk.CAPTCHA_RESULT");
      // The result code is only set outside of SFCC
      if (!isSfcc) {
        resultIntent.putExtra("captcha_result", 1);
      }
      LocalBroadcastManager.getInstance(CaptchaActivity.this)
          .sendBroadcast(resultIntent);
    }
  };

  /**
   * Static, so the last created instance's intent value is shared by every instance, including the
   * one read in onPageFinished.
   */
  public static Boolean isSfcc = false;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    final String cookie = intent.getStringExtra("cookie");
    final ArrayList<String> cookieHeaders = intent.getStringArrayListExtra("cookieHeaders");
    // Defaults to false when the extra is absent.
    isSfcc = intent.getBooleanExtra("isSfcc", false);
    captchaUrl = intent.getStringExtra("captcha_url");
    // Allow disk writes while the layout is inflated
    final StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
    // A missing extra leaves backBehaviour null, and the switch in onBackPressed would then throw.
    backBehaviour = (IxbeNiaSDK.BackBehaviour) intent.getSerializableExtra("backBehaviour");
    // The previous StrictMode policy is restored even if inflation throws.
    try {
      setContentView(R.layout.activity_captcha);
    } finally {
      StrictMode.setThreadPolicy(oldPolicy);
    }
    CookieManager.getInstance().setAcceptCookie(true);
    // The cookie is set before loadUrl so the first request carries it.
    CookieManager.getInstance().setCookie(captchaUrl, cookie);
    // A null or empty list adds nothing beyond the single cookie.
    if(cookieHeaders != null && cookieHeaders.size() > 0) {
      for (String cookieHeader : cookieHeaders) {
        CookieManager.getInstance().setCookie(captchaUrl, cookieHeader);
      }
    }

    // Init webview
    webView = findViewById(R.id.captcha_view);
    webView.setWebViewClient(webViewClient);
    webView.setWebChromeClient(new WebChromeClient());
    WebSettings mSettings = webView.getSettings();
    mSettings.setJavaScriptEnabled(true);
    mSettings.setAllowFileAccessFromFileURLs(false);
    WebView.setWebContentsDebuggingEnabled(false);

    // Load the captcha url
    webView.loadUrl(captchaUrl);
    h.a("Loading captcha url: " + captchaUrl);

    /**
     * As a javascript interface, we need to send the cookie, if found
     * into the sdk's broadcaster
     */
    webView.addJavascriptInterface(new e(ixbenia -> {
      h.a("Captcha challenge resolved and got cookie");
      // Only a new, non-empty value starting with "ixbenia=" is reported; any other value leaves
      // the page open. A null cookie extra makes equals throw here.
      if (!ixbenia.isEmpty() && !cookie.equals(ixbenia) && ixbenia.startsWith("ixbenia=")) {
        Intent resultIntent = new Intent();
        resultIntent.setAction("co.ixbenia.sdk.CAPTCHA_RESULT");
        resultIntent.putExtra("captcha_result",
            Activity.RESULT_OK);
        resultIntent.putExtra("cookie", ixbenia);
        resultIntent.putExtra("captcha_url", captchaUrl);
        LocalBroadcastManager.getInstance(CaptchaActivity.this)
            .sendBroadcast(resultIntent);
        // The broadcast goes out before finish, so it is sent before onPause's cancel.
        finish();
      }
    }), "android");
  }

  /**
   * Any pause, including the one caused by finish, ends the captcha with a cancel broadcast. A
   * receiver may therefore get a cancel after an OK for the same URL.
   */
  @Override
  protected void onPause() {
    super.onPause();
    d.resetHandlingResponseInProgress();
    Intent resultIntent = new Intent();
    resultIntent.setAction("co.ixbenia.sdk.CAPTCHA_RESULT");
    resultIntent.putExtra("captcha_result", Activity.RESULT_CANCELED);
    resultIntent.putExtra("captcha_url", captchaUrl);
    LocalBroadcastManager.getInstance(CaptchaActivity.this).sendBroadcast(resultIntent);

    finish();
  }
}

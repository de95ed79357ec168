/*
 * Shows the shop in a full-screen WebView that loads the URL EltaTiaApplication saved in
 * preferences. onCreate configures JavaScript, storage and caching, and attaches a client that
 * toggles the progress bar while pages load and hands non-web links to other apps. Only then does
 * it load the URL. Back presses walk the web history before leaving the activity, and the web
 * view's history is saved and restored with the activity's instance state.
 */
package com.eltatia.eltatia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.eltatia.eltatia.utils.PreferenceUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MainWebViewActivity extends Activity {

    private static final String TAG = "MainWebViewActivity";

    /**
     * Created and configured once per activity instance in onCreate; the other callbacks assume it
     * is already set.
     */
    protected WebView m_webView;

    private String mLocalizedUrl;
    protected ProgressBar m_progressBar;

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_web_view);

        if (m_webView == null) {
            m_webView = (WebView) this.findViewById(R.id.my_webview);
            WebSettings webSettings = m_webView.getSettings();

            // An initial scale of 1 together with wide viewport and overview mode lets the page
            // open zoomed out to fit the screen width.
            m_webView.setInitialScale(1);
            webSettings.setUseWideViewPort(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            // local cache mechanism
            webSettings.setAllowFileAccess(true);
            // Connectivity is checked only once, at creation: online uses normal cache rules,
            // while offline prefers any cached copy even if stale, so pages visited earlier can
            // still show.
            if (isOnline())
                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            else
                webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

            webSettings.setPluginState(WebSettings.PluginState.ON);

            m_webView.setWebChromeClient(new WebChromeClient());
            // This client keeps http and https pages inside the web view and drives the progress
            // bar from page events.
            m_webView.setWebViewClient(new MyWebViewClient());

            // Enable the HTML5 storage features through reflection on API level 5 and higher
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
                // The setters are looked up by name at run time; because all six share one try
                // block, the first missing or failing method logs an error and skips the rest,
                // while the page load below still happens.
                try {
                    Log.d("MainWebViewActivity", "Enabling HTML5-Features");

                    Method m1 = WebSettings.class.getMethod("setDomStorageEnabled", Boolean.TYPE);
                    m1.invoke(webSettings, Boolean.TRUE);

                    Method m2 = WebSettings.class.getMethod("setDatabaseEnabled", Boolean.TYPE);
                    m2.invoke(webSettings, Boolean.TRUE);

                    Method m3 = WebSettings.class.getMethod("setDatabasePath", String.class);
                    // Database and app cache files go under the app's own data directory, which is
                    // built from the package name.
                    m3.invoke(webSettings, "/data/data/" + getPackageName() + "/databases/");

                    Method m4 = WebSettings.class.getMethod("setAppCacheMaxSize", Long.TYPE);
                    // 1024 * 1024 * 8 = 8,388,608 bytes; invoke widens this int to the long
                    // parameter.
                    m4.invoke(webSettings, 1024 * 1024 * 8);

                    Method m5 = WebSettings.class.getMethod("setAppCachePath", String.class);
                    m5.invoke(webSettings, "/data/data/" + getPackageName() + "/cache/");

                    Method m6 = WebSettings.class.getMethod("setAppCacheEnabled", Boolean.TYPE);
                    m6.invoke(webSettings, Boolean.TRUE);

                    Log.d("MainWebViewActivity", "Enabled HTML5-Features");
                } catch (NoSuchMethodException e) {
                    Log.e("MainWebViewActivity", "Reflection fail", e);
                } catch (InvocationTargetException e) {
                    Log.e("MainWebViewActivity", "Reflection fail", e);
                } catch (IllegalAccessException e) {
                    Log.e("MainWebViewActivity", "Reflection fail", e);
                }
            }
        }

        // Load the URL
        mLocalizedUrl = getLocalizedUrl();
        // Reads the URL saved at application start; an unset preference yields an empty string.
        m_webView.loadUrl(mLocalizedUrl);

        // showLoadingView and hideLoadingView check for null because this field is assigned only
        // here, after loadUrl has been called.
        m_progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // Starts hidden; onPageStarted shows it once a page begins loading.
        m_progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate has already started loading the saved URL, so the restored history
        // replaces that page.
        m_webView.restoreState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the web view's back/forward history in the bundle that onRestoreInstanceState
        // later reads.
        m_webView.saveState(outState);
    }

    /**
     * Connects page loading events to the progress bar and routes links that the web view does not
     * load itself.
     */
    private class MyWebViewClient extends WebViewClient {

        /**
         * called when some error appear when receiving page
         *
         * @param view
         * @param errorCode
         * @param description
         * @param failingUrl
         */
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Hides the bar so that a failed load does not leave it showing.
            hideLoadingView();
        }

        /**
         * called when a page starts loading
         *
         * @param view
         * @param url
         * @param favicon
         */
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showLoadingView();
        }

        /**
         * called when the loading finished
         *
         * @param view
         * @param url
         */
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideLoadingView();
        }

        /**
         * called each time a url is being loaded in the webview
         *
         * @param view the view on which webpage is being loaded
         * @param url  refers to the url being loaded
         * @return a boolean stating whether the url should be opened in the webview
         * or somewhere else
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean override = false;
            // Any scheme other than http or https, such as tel: or mailto:, goes to an external
            // app through ACTION_VIEW.
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri
                        .parse(url));
                i.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clears any explicit component so the system picks the handler from the URI
                // alone.
                i.setComponent(null);
                try {
                    startActivity(i);
                } catch (android.content.ActivityNotFoundException e) {
                    Log.e(TAG, "No activity found for " + url, e);
                }
                // Returns true in both outcomes, so the web view never tries to load a non-web
                // scheme, even when no app could handle it.
                return true;
            }
            // False lets the web view load http and https links itself.
            return override;
        }
    }

    /*************Hiding and showing of loading**************************************/
    private void showLoadingView() {
         if (m_progressBar != null)
             m_progressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoadingView() {
        if (m_progressBar != null)
            m_progressBar.setVisibility(View.GONE);
    }

    /*************Back button handling***********************************************/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 reacts only to the first key event, so holding Back steps back one
        // page; with no history the default handling closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0 && m_webView.canGoBack()) {
                m_webView.goBack();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /*************Connexion test*****************************************************/
    public boolean isOnline() {
        ConnectivityManager cm =
            (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which counts as offline; a
        // connection still being set up counts as online.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /*************Localization*****************************************************/
    private String getLocalizedUrl() {
        // Returns an empty string when nothing was stored, and null only if the context were null.
        return PreferenceUtils.getStringFromPref(this, PreferenceUtils.PREF_FORMATED_URL);
    }
}

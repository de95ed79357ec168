/*
 * Fetches the cart JSON from inside a WebView and turns it into Cart events. updateCart injects a
 * fetch script whose response text is handed back to onCartRetrieve through the JavaScript bridge,
 * which parses it and emits on the subject returned by listenCart.
 */
package com.eltatia.eltatia.manager.cart

import android.os.Handler
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.fasterxml.jackson.databind.ObjectMapper
import com.eltatia.shared.log.Logger
import fr.melteren.toolkit.Url
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class GetCartAction(
    private val webView: WebView,
    private val cartUrl: Url
) {
    private val publishSubject: PublishSubject<Cart> = PublishSubject.create()
    private val handler = Handler(webView.context.mainLooper)

    private val mapper = ObjectMapper()

    init {
        // The name must match the GetCartAction object the injected script calls.
        webView.addJavascriptInterface(this, "GetCartAction")
    }

    /**
     * Listen to the carts retrieved from the cart endpoint.
     * @return an observable of the retrieved [Cart].
     */
    fun listenCart(): Observable<Cart> {
        return publishSubject
    }

    /**
     * Fetch the cart from inside the WebView; the result comes back through [onCartRetrieve].
     */
    fun updateCart() {
        val preparedJs =
            """
				fetch('$cartUrl', {
					method: 'GET'
				})
				.then(response => response.text())
				.then(json => GetCartAction.onCartRetrieve(json))
				.catch(error => console.log(error))
				"""
        // Must run on the UI thread; the result arrives asynchronously, and a failed fetch is only
        // logged to the console, so nothing is emitted.
        webView.evaluateJavascript(preparedJs, null)
    }

    @JavascriptInterface
    fun onCartRetrieve(json: String) {
        var cart: Cart
        try {
            // Runs on the bridge's thread, not the main thread; unparsable JSON is logged and an
            // empty Cart is emitted instead.
            cart = mapper.readValue(json, Cart::class.java)
        } catch (throwable: Throwable) {
            cart = Cart()
            Logger.error(throwable)
        }
        publishSubject.onNext(cart)
    }
}

/*
 * Adds a product to the cart by running a fetch POST inside the given WebView and hearing back
 * through a JavaScript bridge. addItem builds and escapes the JSON body, posts the script to the
 * main looper and returns a CompletableSubject stored in a field. The page script then calls
 * onItemAdded or onError, which complete or fail that subject and clear it.
 */
package com.eltatia.eltatia.manager.cart

import android.os.Handler
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.fasterxml.jackson.databind.ObjectMapper
import com.eltatia.shared.error.Error
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductOffer
import com.eltatia.shared.model.vehicle.Vehicle
import com.eltatia.shared.model.vehicle.VehicleType
import fr.melteren.toolkit.Url
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.CompletableSubject

class AddItemToCartAction(private val webView: WebView, private val cartUrl: Url) {

    init {
        // Exposes this object to page scripts under the name AddItemToCartAction, which the
        // generated script uses for its callbacks.
        webView.addJavascriptInterface(this, "AddItemToCartAction")
    }

    /**
     * WebView calls must run on the UI thread, so the script is posted to the main looper.
     */
    private val handler = Handler(webView.context.mainLooper)
    /**
     * Only one pending request is tracked; each addItem call replaces it.
     */
    private var completableSubject: CompletableSubject? = null

    fun addItem(
        product: Product,
        offerType: ProductOffer.Type,
        selectedVehicle: Vehicle?,
    ): Completable {
        // With no selected vehicle, the zero vehicle type id is sent.
        val body = PostCartBody(
            item = PostCartBody.Item(
                ref = product.id.string,
                offer = offerType.key,
                vehicleId = (selectedVehicle?.typeId ?: VehicleType.Id.zero).int,
                quantity = product.forcedQuantity,
            ),
        )
        // Escaped so the JSON stays a single JavaScript string literal
        val bodyString = ObjectMapper().writeValueAsString(body)
            .replace("\\", "\\\\")
            .replace("'", "\\'")
        val javascript = """
				fetch('$cartUrl', {
					body: '$bodyString',
					headers: {
						'dataType': 'json',
						'content-type': 'application/json'
					},
					method: 'POST'
				})
				.then(function success(response) {
					if (response.ok) {
						AddItemToCartAction.onItemAdded()
					} else {
						AddItemToCartAction.onError('error')
					}
				})
				.catch(error => AddItemToCartAction.onError(error))
				"""
        handler.post {
            webView.evaluateJavascript(javascript, null)
        }
        return CompletableSubject.create().also {
            completableSubject = it
        }
    }

    /**
     * Called from page JavaScript; it completes the pending subject and then drops it, so any
     * later callback does nothing.
     */
    @JavascriptInterface
    fun onItemAdded() {
        completableSubject?.onComplete()
        completableSubject = null
    }

    @JavascriptInterface
    fun onError(error: String) {
        // Wraps the message from the script, such as 'error' for a non-OK status, in a
        // DefaultError.
        completableSubject?.onError(Error.DefaultError("Couldn't add to cart : $error"))
        completableSubject = null
    }

}

/*
 * Adds a buying warranty to the cart by running a fetch inside a WebView and reporting the outcome
 * as an RxJava Completable. addToCart logs analytics, injects the script and stores a
 * CompletableSubject. The page then calls back onBuyingWarrantyAdded or onError through the
 * registered JavaScript interface, and that callback settles and clears the subject. Only the
 * latest subject is kept, so a callback settles whichever addToCart call came last.
 */
package com.eltatia.eltatia.manager.cart

import android.os.Handler
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.eltatia.eltatia.manager.analytics.AddToCartOrigin
import com.eltatia.eltatia.manager.analytics.AnalyticsDataManager
import com.eltatia.shared.error.Error
import com.eltatia.shared.model.product.DynamicProduct
import io.reactivex.Completable
import io.reactivex.subjects.CompletableSubject

class AddBuyingWarrantyAction(
    private val webView: WebView,
    private val buyingWarrantyUrl: String,
    val analyticsDataManager: AnalyticsDataManager
) {

    private val handler: Handler = Handler(webView.context.mainLooper)

    private var completableSubject: CompletableSubject? = null

    init {
        // This registers the object for page scripts under the name the injected script calls, so
        // the two names must match.
        webView.addJavascriptInterface(this, "AddBuyingWarrantyAction")
    }

    fun addToCart(dynamicProduct: DynamicProduct): Completable {

        val cheapestAvailableOffer = dynamicProduct.cheapestAvailableOffer
        if (cheapestAvailableOffer != null) {
            cheapestAvailableOffer.price
            // Analytics is logged only when the product has a cheapest available offer. Because it
            // runs before the request, it is recorded even if adding then fails.
            analyticsDataManager.addToCart(null, AddToCartOrigin.OFFERS_PANEL)
        }

        val link: String = "$buyingWarrantyUrl?addBuyingWarranty=1&check=1&extraReference=${dynamicProduct.id}"

        val script = """
				fetch('$link', {
					method: 'GET'
				})
				.then(response => response.json())
				.then(function(json) {
				
					if (json.check) {
						AddBuyingWarrantyAction.onBuyingWarrantyAdded()
					} else {
						AddBuyingWarrantyAction.onError('Couldn\'t add buying warranty')
					}
				})
				.catch(error => AddBuyingWarrantyAction.onError(error))
				"""

        webView.evaluateJavascript(script, null)

        val subject = CompletableSubject.create()
        completableSubject = subject
        return subject
    }

    @JavascriptInterface
    fun onBuyingWarrantyAdded() {
        completableSubject?.onComplete()
        // Clearing the field means a repeated or late callback finds null and does nothing.
        completableSubject = null
    }

    @JavascriptInterface
    fun onError(error: String) {
        // The JavaScript error text is wrapped into a DefaultError with a fixed prefix.
        completableSubject?.onError(Error.DefaultError("Couldn't add buying warranty : $error"))
        completableSubject = null
    }
}

/*
 * Asks the cart endpoint, through a fetch run inside a WebView, whether the cart holds a buying
 * warranty, and returns the answer as a Single<CartStatus>. Each getCartStatus call takes a new
 * integer id, writes it into the script and files a SingleSubject under it in a map. The page's
 * onCartStatus or onCartStatusError callback passes the id back, so the matching subject is
 * settled and then removed. Because of these ids, several checks can be pending at once.
 */
package com.eltatia.eltatia.manager.cart

import android.os.Handler
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.eltatia.shared.error.Error
import com.eltatia.shared.model.product.DynamicProduct
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject

class BuyingWarrantyCheckAction(private val webView: WebView, private val buyingWarrantyUrl: String) {

    private val handler: Handler = Handler(webView.context.mainLooper)

    private val cartStatusSubjects: HashMap<Int, SingleSubject<CartStatus>> = hashMapOf()
    /**
     * Next id to hand out, one higher after each call: the first call uses 0, the second 1.
     */
    private var subjectCount = 0

    init {
        webView.addJavascriptInterface(this, "BuyingWarrantyCheckAction")
    }

    fun getCartStatus(dynamicProduct: DynamicProduct?): Single<CartStatus> {
        val subject = subjectCount
        this.subjectCount++
        val link: String = "$buyingWarrantyUrl?addBuyingWarranty=0&check=0"

        val finalLink: String
        if (dynamicProduct != null) {
            // With a product, its id is added as extraReference. Without one, the link is sent
            // unchanged.
            finalLink = link + "&extraReference=" + dynamicProduct.id
        } else {
            finalLink = link
        }

        val script =
            """
				fetch('$finalLink', {
					method: 'GET'
				})
				.then(response => response.json())
				.then(json => BuyingWarrantyCheckAction.onCartStatus($subject, json.display, json.check, json.isPro, json.price))
				.catch(error => BuyingWarrantyCheckAction.onCartStatusError($subject, error))
				"""
        webView.evaluateJavascript(script, null)

        val singleSubject = SingleSubject.create<CartStatus>()
        // The subject is stored under its id so the callback, which only carries the id, can find
        // it.
        cartStatusSubjects[subject] = singleSubject

        return singleSubject
    }

    @JavascriptInterface
    fun onCartStatus(
        subject: Int,
        isBuyingWarrantyCompatible: Boolean,
        containsBuyingWarranty: Boolean,
        isUserPro: Boolean,
        buyingWarrantyPrice: Double
    ) {
        // The arguments arrive in the order the script passes json.display, json.check, json.isPro
        // and json.price, so the parameter order must match it.
        cartStatusSubjects[subject]?.onSuccess(CartStatus(isBuyingWarrantyCompatible, containsBuyingWarranty, isUserPro, buyingWarrantyPrice))
        // Removing the entry keeps the map from growing, and a repeated callback for the same id
        // then does nothing.
        cartStatusSubjects.remove(subject)
    }

    @JavascriptInterface
    fun onCartStatusError(subject: Int, error: String) {
        cartStatusSubjects[subject]?.onError(Error.DefaultError("Couldn't check if cart contains buying warranty : $error"))
        cartStatusSubjects.remove(subject)
    }
}

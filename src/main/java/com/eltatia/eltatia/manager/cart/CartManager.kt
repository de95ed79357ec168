/*
 * Keeps a hidden WebView on the cart page and mirrors its cart into an observable item count. At
 * construction the WebView loads the cart URL and the two actions are attached to it. A finished
 * load, an analytics "cartChanged" event or a completed add each call internalCheckForCartChanges,
 * which refreshes the shortcut and asks GetCartAction to fetch the cart. Fetched carts come back
 * through listenCart, are stored in cart and, when they differ, are published as a total quantity.
 * webViewStatus is the shared gate: addProductToCart waits for it to become SUCCESS, reloading the
 * page first if it is not.
 */
package com.eltatia.eltatia.manager.cart

import android.content.Context
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.eltatia.business.service.IUrlService
import com.eltatia.business.service.IVehicleService
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.shared.extension.rx.sub
import com.eltatia.shared.log.Logger
import com.eltatia.shared.manager.ICustomShortcutManager
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductOffer
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.melteren.toolkit.Url
import fr.melteren.toolkit.Url.Companion.toUrlOrNull
import fr.melteren.toolkit.utils.RxUtils.Scheduler
import fr.melteren.toolkit.utils.RxUtils.getScheduler
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class CartManager @Inject constructor(
    @ApplicationContext context: Context,
    private val urlService: IUrlService,
    private val vehicleService: IVehicleService,
    private val shortcutManager: ICustomShortcutManager,
    analyticsManager: AnalyticsManager
) : ICartManager {
    /**
     * Last cart received from GetCartAction; it starts null, so the first fetched cart always
     * counts as a change and is published.
     */
    private var cart: Cart? = null

    private enum class WebViewStatus {
        NOT_LOADED, ERROR, SUCCESS,
    }

    /**
     * Replays its latest value to new subscribers, so a wait started after a successful load
     * completes at once; ERROR is set only for failed requests to the app's own host.
     */
    private var webViewStatus: BehaviorSubject<WebViewStatus> = BehaviorSubject.createDefault(WebViewStatus.NOT_LOADED)
    /**
     * Carries total quantities; subscribers only see values emitted after they subscribe.
     */
    private val cartChangedPublishSubject: PublishSubject<Int> = PublishSubject.create()

    init {
        analyticsManager.listenEvent("cartChanged")
            .subscribeOn(getScheduler(Scheduler.IO))
            .observeOn(getScheduler(Scheduler.MAIN_THREAD))
            .sub({ internalCheckForCartChanges() })
    }

    private val webView: WebView = WebView(context)
    private val addItemToCartAction: AddItemToCartAction
    private val getCartAction: GetCartAction

    init {
        webView.settings.javaScriptEnabled = true
        // Both actions register JavaScript interfaces on the WebView, so they are built before the
        // first loadUrl below; an interface added later only becomes visible after the next page
        // load.
        addItemToCartAction = AddItemToCartAction(webView, urlService.addToCartWSUrl)
        getCartAction = GetCartAction(webView, urlService.addToCartWSUrl)
        webView.settings.domStorageEnabled = true

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Only consider the page loaded once all its resources are done
                if (webView.progress == 100) {
                    // The cart is refreshed before callers waiting on SUCCESS are released.
                    internalCheckForCartChanges()
                    webViewStatus.onNext(WebViewStatus.SUCCESS)
                }
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                errorResponse?.let {
                    val parameters = listOf("statusCode" to it.statusCode, "url" to request?.url)
                    var exception = Throwable(
                        "Code: " + errorResponse.statusCode + "  - Url: " + request?.url.toString()
                    )
                    // The response body and reason are read into the log only for the app's own
                    // host; other hosts log only the code and URL.
                    if (urlService.isEltaTiaHost(request?.url.toString().toUrlOrNull())) {
                        exception = Throwable("Code:  ${it.statusCode}  - Url: ${request?.url}  - Data: ${it.data?.bufferedReader().use { reader ->  reader?.readText()}}   - Reason:  ${it.reasonPhrase}")
                    }
                    Logger.error(exception, *parameters.toTypedArray())
                }
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                error?.let {
                    val parameters = listOf("statusCode" to it.primaryError, "url" to error.url)
                    Logger.error("WebView Ssl Error", "Code: ${error.primaryError} - Url:${error.url}", *parameters.toTypedArray())
                }
                super.onReceivedSslError(view, handler, error)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                error?.let {
                    val parameters = listOf("statusCode" to it.errorCode, "url" to request?.url, "description" to error.description)
                    Logger.error(
                        Throwable("Code: " + it.errorCode + "  - Description: " + error.description),
                        *parameters.toTypedArray()
                    )
                    // Failures on other hosts are logged but leave the status untouched.
                    if (urlService.isEltaTiaHost(request?.url.toString().toUrlOrNull())) {
                        webViewStatus.onNext(WebViewStatus.ERROR)
                    }
                }

            }
        }
        // Appended before the first load so every request from this WebView carries the marker.
        webView.settings.userAgentString = webView.settings.userAgentString + " NewAppMA HiddenWebView"
        webView.loadUrl(getCartUrl().toString())

        getCartAction.listenCart()
            .subscribeOn(getScheduler(Scheduler.IO))
            .observeOn(getScheduler(Scheduler.MAIN_THREAD))
            .sub(onNext = { newCart ->
                if (newCart != cart) {
                    cart = newCart
                    cartChangedPublishSubject.onNext(newCart.totalQuantity())
                }
            })
    }

    /**
     * Builds a fresh Completable for each subscriber, which triggers a reload unless the status is
     * already SUCCESS and then completes on the first SUCCESS. It never completes while the status
     * stays NOT_LOADED or ERROR, and errors from the subject are swallowed.
     */
    private val webViewHasBeenLoaded: Completable
        get() = Completable.create { completion ->
            reloadWebViewIfNeeded()

            // Wait until the webview has loaded to add the product to cart
            webViewStatus
                .distinctUntilChanged()
                .filter { it == WebViewStatus.SUCCESS }
                .firstElement()
                .sub({ completion.onComplete() }, { })
        }

    override fun listenCartChanges(): Observable<Int> {
        return cartChangedPublishSubject
    }

    /**
     * Add a product to the **WebView cart**.
     */
    override fun addProductToCart(product: Product, offerType: ProductOffer.Type): Completable {
        return webViewHasBeenLoaded
            .andThen(Completable.defer {
                addItemToCartAction.addItem(product, offerType, vehicleService.getSelectedVehicle())
                    .observeOn(getScheduler(Scheduler.MAIN_THREAD))
                    .doOnComplete {
                        internalCheckForCartChanges()
                    }
            })
    }

    private fun getCartUrl(): Url = urlService.getCartUrl(true)

    private fun reloadWebViewIfNeeded() {
        // A WebView in the NOT_LOADED or ERROR state is loaded again; one that loaded successfully
        // is reused as is.
        if (webViewStatus.value != WebViewStatus.SUCCESS) {
            webView.loadUrl(getCartUrl().toString())
        }
    }

    private fun internalCheckForCartChanges() {
        shortcutManager.createOrUpdateCartShortcut()
        getCartAction.updateCart()
    }
}

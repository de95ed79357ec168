/*
 * Turns product, cart and purchase actions into Firebase Analytics events, and for list views,
 * product views and purchases also into matching AppsFlyer events. The product-based events share
 * bundleItemsParams, which flattens a StaticProduct, an optional list position and an optional
 * price into one Firebase item bundle. When a DynamicProduct is known, callers pass the price of
 * its cheapest available offer. Most events send a currency read once from the saved culture at
 * construction, while purchase takes its currency and other values from the Bundle it is given.
 * Each public method logs at once, so no call order is needed beyond construction.
 */
package com.eltatia.eltatia.manager.analytics

import android.content.Context
import android.os.Bundle
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.eltatia.business.service.ICultureService
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.product.DynamicProduct
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductOffer
import com.eltatia.shared.model.product.StaticProduct
import javax.inject.Inject

class AnalyticsDataManager @Inject constructor(
    val cultureService: ICultureService,
    val prefManager: IPrefManager,
    val context: Context
) {

    /**
     * Firebase Analytics instance that every Firebase event below is logged through.
     */
    private val analytics = Firebase.analytics
    /**
     * Set only in init, so a culture change after construction does not reach later events.
     */
    private var currency: String

    init {
        currency = prefManager.getCulture().country.currency.isoCode
    }

    /**
     * Logs a single-item select_item event; a null DynamicProduct, or one with no available offer,
     * leaves the item without a price.
     */
    fun selectItem(staticProduct: StaticProduct, dynamicProduct: DynamicProduct?, position: Int, itemListName: ItemListName) {
        val dynamic = dynamicProduct?.cheapestAvailableOffer?.price
        val bundle = bundleItemsParams(staticProduct, position, dynamic)

        analytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM) {
            param(FirebaseAnalytics.Param.ITEM_LIST_NAME, itemListName.analyticsValue)
            param(FirebaseAnalytics.Param.CURRENCY, currency)
            param(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))
        }
    }


    /**
     * Logs one view_item_list event covering every product, then one AppsFlyer list-view event
     * with their ids; an empty list still logs both events, with no items.
     */
    fun viewItemList(products: List<Product>, offset: Int, itemListName: ItemListName) {
        val bundle: MutableList<Bundle> = mutableListOf()

        for (product in products) {
            // The item index is the product's place in this list shifted by offset, so with offset
            // 20 the third product is sent as index 22.
            val indexOf = products.indexOf(product)
            val dynamic = product.dynamic.cheapestAvailableOffer?.price
            val newBundle = bundleItemsParams(product.static, indexOf + offset, dynamic)
            bundle.add(newBundle)
        }

        analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST) {
            param(FirebaseAnalytics.Param.ITEM_LIST_NAME, itemListName.analyticsValue)
            param(FirebaseAnalytics.Param.CURRENCY, currency)
            param(FirebaseAnalytics.Param.ITEMS, bundle.toTypedArray())
        }

        // AppsFlyer gets only the product ids, in list order, not the full item bundles.
        val productsId: MutableList<String> = arrayListOf()
        for (product in products) {
                productsId.add(product.static.id)
            }

        val eventValues = HashMap<String, Any>()
        eventValues[AFInAppEventParameterName.CONTENT_TYPE] = itemListName.analyticsValue
        eventValues[AFInAppEventParameterName.CONTENT_LIST] = productsId
        AppsFlyerLib.getInstance().logEvent(context, AFInAppEventType.LIST_VIEW, eventValues)
    }

    /**
     * Logs view_item and an AppsFlyer content-view event; the item carries no index, and value and
     * price are included only when a cheapest offer price exists.
     */
    fun viewItem(staticProduct: StaticProduct, dynamicProduct: DynamicProduct?, origin: String) {
        val dynamic = dynamicProduct?.cheapestAvailableOffer?.price
        val bundle = bundleItemsParams(staticProduct, null, dynamic)

        analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM) {
            param(FirebaseAnalytics.Param.CURRENCY, currency)
            if (dynamic != null) {
                param(FirebaseAnalytics.Param.VALUE, dynamic)
            }
            param(FirebaseAnalytics.Param.ORIGIN, origin)
            param(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))
        }

        val eventValues = HashMap<String, Any>()
        if (dynamic != null) {
            eventValues[AFInAppEventParameterName.PRICE] = dynamic
        }
        eventValues[AFInAppEventParameterName.CONTENT_ID] = staticProduct.id
        // The generic id is also the Firebase item category, so both services group the product
        // the same way.
        eventValues[AFInAppEventParameterName.CONTENT_TYPE] = staticProduct.genericId
        eventValues[AFInAppEventParameterName.CURRENCY] = currency
        AppsFlyerLib.getInstance().logEvent(context, AFInAppEventType.CONTENT_VIEW, eventValues)
    }


    /**
     * Unlike the other product events, the price comes from the chosen offer rather than the
     * cheapest one, and the quantity is the product's forced quantity.
     */
    fun addToCart(product: Product, offer: ProductOffer, origin: AddToCartOrigin, offerType: String) {
        val price = offer.price
        val quantity = product.dynamic.forcedQuantity
        val bundle = bundleItemsParams(product.static, null, price)

        // Quantity and offer type go in the item params bundle.
        bundle.putString("item_variant", offerType)
        bundle.putInt(FirebaseAnalytics.Param.QUANTITY, quantity)

        analytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART) {
            param(FirebaseAnalytics.Param.ORIGIN, origin.analyticsValue)
            param(FirebaseAnalytics.Param.CURRENCY, currency)
            // The event value is the line total: for example, an offer price of 12.5 with forced
            // quantity 2 gives 25.0.
            param(FirebaseAnalytics.Param.VALUE, price * quantity)
            param(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))
        }
    }

    /**
     * Logs the buying warranty as its own cart item with a fixed id, a fixed name and quantity 1;
     * with a null price, both the item price and the event value are left out.
     */
    fun addToCart(buyingWarrantyPrice: Double?, origin: AddToCartOrigin) {
        val bundle = Bundle()
        bundle.putString("item_id", "991100ASSU")
        bundle.putString("item_name", "BuyingWarranty")
        bundle.putInt(FirebaseAnalytics.Param.QUANTITY, 1)
        if(buyingWarrantyPrice != null) {
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, buyingWarrantyPrice)
        }

        analytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART) {
            param(FirebaseAnalytics.Param.ORIGIN, origin.analyticsValue)
            param(FirebaseAnalytics.Param.CURRENCY, currency)
            if(buyingWarrantyPrice != null) {
                param(FirebaseAnalytics.Param.VALUE, buyingWarrantyPrice)
            }
            param(FirebaseAnalytics.Param.ITEMS,  arrayOf(bundle))
        }
    }

    /**
     * Reads purchase data from a prepared Bundle and forwards it to Firebase and AppsFlyer; any
     * key read through toString() is sent as the text "null" when it is absent.
     */
    fun purchase(bundle: Bundle) {
        // valueGA is used only when stored as an Int and is then converted to Double, while tax
        // and shipping are used only when stored as Double; a value of any other type is skipped
        // without error.
        analytics.logEvent(FirebaseAnalytics.Event.PURCHASE) {
            param(FirebaseAnalytics.Param.TRANSACTION_ID, bundle.get(FirebaseAnalytics.Param.TRANSACTION_ID).toString())
            param(FirebaseAnalytics.Param.AFFILIATION, bundle.get("transaction_affiliation").toString())
            param(FirebaseAnalytics.Param.CURRENCY, bundle.get("transaction_currency").toString())
            (bundle.get("valueGA") as? Int)?.let { value ->
                param(FirebaseAnalytics.Param.VALUE, value.toDouble())
            }
            (bundle.get("transaction_tax") as? Double)?.let { tax ->
                param(FirebaseAnalytics.Param.TAX, tax)
            }
            (bundle.get("transaction_shipping") as? Double)?.let { shipping ->
                param(FirebaseAnalytics.Param.SHIPPING, shipping)
            }
            param(FirebaseAnalytics.Param.COUPON, bundle.get("transaction_coupon_code").toString())
        }

        val eventValues = HashMap<String, Any>()
        // AppsFlyer revenue comes as text from its own key, not from the valueGA figure sent to
        // Firebase.
        eventValues[AFInAppEventParameterName.REVENUE] = bundle.get("transaction_revenue").toString()
        eventValues[AFInAppEventParameterName.ORDER_ID] = bundle.get(FirebaseAnalytics.Param.TRANSACTION_ID).toString()
        eventValues[AFInAppEventParameterName.CURRENCY] = bundle.get("transaction_currency").toString()
        AppsFlyerLib.getInstance().logEvent(context, AFInAppEventType.PURCHASE, eventValues)
    }

    /**
     * Builds the shared item bundle; a null position or price leaves its key out entirely, so a
     * missing price never appears as 0.
     */
    private fun bundleItemsParams(staticProduct: StaticProduct, position: Int?, dynamic: Double?): Bundle {
        val bundle = Bundle()

        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, staticProduct.id)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, staticProduct.name)
        bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, staticProduct.manufacturer.name)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, staticProduct.genericId)
        if (position != null) {
            bundle.putInt(FirebaseAnalytics.Param.INDEX, position)
        }
        if (dynamic != null) {
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, dynamic)
        }

        return bundle
    }

    /**
     * Logs an event with the given name and no parameters.
     */
    fun logEvent(eventName: String) {
        analytics.logEvent(eventName){ }
    }

    /**
     * The switch state is sent as the string "true" or "false", not as a boolean.
     */
    fun logTrackerCategoryChanged(trackerCategoryId: String, state: Boolean) {
        analytics.logEvent("trackingCustomSwitchChanged") {
            param("trackerCategory", trackerCategoryId)
            param("state", state.toString())
        }
    }
}

/*
 * Logs a completed purchase once per transaction id. It reads the order fields from a Bundle and
 * sends a purchase event to the manager's analytics and an af_purchase event to AppsFlyer. The
 * manager's lastPurchaseTransactionId holds the last logged id.
 */
package com.eltatia.eltatia.manager.analytics.extension

import android.os.Bundle
import androidx.core.os.bundleOf
import com.appsflyer.AppsFlyerLib
import com.eltatia.eltatia.manager.analytics.AnalyticsManager

fun AnalyticsManager.purchase(bundle: Bundle) {
    val transactionId = bundle.getString("transaction_id")
    // Only an id equal to the last logged one is skipped, so A, A logs once but A, B, A logs three
    // times.
    if (lastPurchaseTransactionId != transactionId) {
        lastPurchaseTransactionId = transactionId
        // The value comes from the integer valueGA entry converted to Double, and Bundle.getInt
        // gives 0 when that key is absent.
        val bundleFirebase = bundleOf(
            "transaction_id" to bundle.getString("transaction_id"),
            "affiliation" to bundle.getString("transaction_affiliation"),
            "currency" to bundle.getString("transaction_currency"),
            "value" to (bundle.getInt("valueGA")).toDouble(),
            "tax" to bundle.getDouble("transaction_tax"),
            "shipping" to bundle.getDouble("transaction_shipping"),
            "coupon" to bundle.getString("transaction_coupon_code")
        )
        analytics.logEvent("purchase", bundleFirebase)

        // AppsFlyer
        val teadsExportIds = hashMapOf<String, Any>()
        val tax = bundle.getString("transaction_tax").toString().toDoubleOrNull()
        // Revenue without tax; stays null when either value can't be parsed
        val price = tax?.let { taxValue ->
            bundle.getString("transaction_revenue").toString()
                .toDoubleOrNull()?.minus(taxValue)
        }
        teadsExportIds["af_revenue"] = price.toString()
        teadsExportIds["af_order_id"] = bundle.getString("transaction_id").toString()
        teadsExportIds["af_currency"] = bundle.getString("transaction_currency").toString()
        AppsFlyerLib.getInstance().logEvent(context, "af_purchase", teadsExportIds)
    }
}

/*
 * Turns a click on a catalog item into an analytics event whose name and parameter keys depend on
 * the kind of id the item carries. Each branch fills a fresh Bundle with the id's string form and
 * the item's label, then sends it straight to the underlying analytics object rather than through
 * the name-only logEvent.
 */
package com.eltatia.eltatia.manager.analytics.extension

import android.os.Bundle

import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.shared.model.catalog.CatalogItem

internal fun AnalyticsManager.catalogItemClicked(catalogItem: CatalogItem) {
    // Example: a Family id with label "Sofas" logs familyClicked, with familyID set to the family
    // id string and familyName set to "Sofas". An id matching none of these branches logs nothing.
    when (val id = catalogItem.id) {
        is CatalogItem.Id.Category -> {
            Bundle().let { bundle ->
                bundle.putString("categoryID", id.productCategoryId.string)
                bundle.putString("categoryName", catalogItem.label)
                analytics.logEvent("categoryClicked", bundle)
            }
        }
        is CatalogItem.Id.Family -> {
            Bundle().let { bundle ->
                bundle.putString("familyID", id.productFamilyId.string)
                bundle.putString("familyName", catalogItem.label)
                analytics.logEvent("familyClicked", bundle)
            }
        }
        is CatalogItem.Id.Generic -> {
            Bundle().let { bundle ->
                bundle.putString("genericID", id.productGenericId.string)
                bundle.putString("genericName", catalogItem.label)
                analytics.logEvent("genericClicked", bundle)
            }
        }
        is CatalogItem.Id.SuperCategory -> {
            Bundle().let { bundle ->
                bundle.putString("superCategoryID", id.superCategoryId.string)
                bundle.putString("superCategoryName", catalogItem.label)
                analytics.logEvent("superCategoryClicked", bundle)
            }
        }
    }
}

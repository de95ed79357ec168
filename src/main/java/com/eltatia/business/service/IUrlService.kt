/*
 * Supplies the Url values the app opens or calls, either as properties or as functions of a flag,
 * an id or a product, plus predicates that classify a given Url. Nullable properties are Urls that
 * may be absent, so callers must handle null before opening them.
 */
package com.eltatia.business.service

import com.eltatia.shared.model.DeepLink
import com.eltatia.shared.model.catalog.CatalogItem
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductManufacturer
import fr.melteren.toolkit.Url

interface IUrlService {
    val aboutUsUrl: Url
    fun getAccountCreationUrl(isCartReferrer: Boolean): Url
    val addToCartWSUrl: Url
    fun getCartUrl(withDidomiQuery: Boolean): Url
    fun getCatalogItemImageUrl(catalogItemId: CatalogItem.Id): Url
    val checkoutUrl: Url
    val contactUsUrl: Url
    val cookiesPolicyUrl: Url
    /**
     * The only suspending member; every other Url here is returned synchronously.
     */
    suspend fun getDeepLink(url: Url): DeepLink?
    val faqAccountUrl: Url?
    val faqUrl: Url?
    val forgottenPasswordUrl: Url

    /**
     * Nullable, like several properties below, so a value may be absent.
     */
    val howToChooseAutoPartUrl: Url?

    val howToOrderUrl: Url

    val impressumUrl: Url?

    val kundeninformationenUrl: Url?

    val legalNoticeUrl: Url

    fun getLocalDeepLinkUrl(shortcutId: String): Url

    val loyaltyBalanceUrl: Url
    val loyaltyTermsConditionsUrl: Url?
    val maiamApiUrl: Url
    val maiamUrl: Url

    val maintenanceAdvicesUrl: Url?

    fun getManufacturerImageUrl(manufacturerId: ProductManufacturer.Id): Url?
    val myAccountUrl: Url
    val myOrdersUrl: Url
    val orderTrackingUrl: Url?
    val paymentMethodUrl: Url?
    val privacyPolicyUrl: Url

    val productReviewGtuUrl: Url

    fun getProductUrl(product: Product): Url
    val refundUrl: Url

    val shippingMethodUrl: Url

    val termsConditionsUrl: Url
    /**
     * These predicates each test a given Url; isEltaTiaHost below alone accepts null.
     */
    fun isHomeUrl(url: Url): Boolean
    fun isLoginUrl(url: Url): Boolean

    fun isLogoutUrl(url: Url): Boolean
    /**
     * Checks the host of the given Url against the EltaTia host.
     */
    fun isEltaTiaHost(testedUrl: Url?): Boolean

    val proAccountUrl: Url?
}

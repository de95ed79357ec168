/*
 * Declares synchronous, non-suspending reads of remotely configured values, each wrapped in
 * RemoteConfigValue. Feature switches are keyed by Culture.Country. Content such as consent,
 * contacts, loyalty blocks and price info is keyed by the full Culture. Image URLs are keyed by
 * the id of a product super-category, category, family, generic or manufacturer.
 */
package com.eltatia.remote

import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.customerService.CustomerServiceContact
import com.eltatia.shared.model.loyalty.LoyaltyInfoBlock
import com.eltatia.shared.model.product.ProductCategory
import com.eltatia.shared.model.product.ProductExtraPriceInfo
import com.eltatia.shared.model.product.ProductFamily
import com.eltatia.shared.model.product.ProductGeneric
import com.eltatia.shared.model.product.ProductManufacturer
import com.eltatia.shared.model.product.ProductSuperCategory
import com.eltatia.shared.model.remoteconfig.RemoteConfigValue
import com.eltatia.shared.model.tracking.TrackingConsent
import fr.melteren.toolkit.Url

interface IRemoteConfigProvider {

    fun getTrackingConsent(culture: Culture): RemoteConfigValue<TrackingConsent>

    fun getCustomerServiceContacts(culture: Culture): RemoteConfigValue<List<CustomerServiceContact>>

    /**
     * These switches take only a country, so every culture of one country reads the same value.
     */
    fun isGearboxTypeFilterEnabled(country: Culture.Country): RemoteConfigValue<Boolean>

    fun isEngineNumberFilterEnabled(country: Culture.Country): RemoteConfigValue<Boolean>

    fun getSuperCategoryImageUrl(superCategoryId: ProductSuperCategory.Id): RemoteConfigValue<Url>

    fun getCategoryImageUrl(categoryId: ProductCategory.Id): RemoteConfigValue<Url>

    fun getFamilyImageUrl(familyId: ProductFamily.Id): RemoteConfigValue<Url>

    fun getGenericImageUrl(genericId: ProductGeneric.Id): RemoteConfigValue<Url>

    fun getManufacturerImageUrl(manufacturerId: ProductManufacturer.Id): RemoteConfigValue<Url>

    /**
     * This and androidDeprecatedBelow take no key, so one value applies to every culture and
     * country.
     */
    fun isMaintenanceInProgress(): RemoteConfigValue<Boolean>

    fun androidDeprecatedBelow(): RemoteConfigValue<Long>

    fun isLoyaltyEnabled(country: Culture.Country): RemoteConfigValue<Boolean>

    fun getLoyaltyInfoBlocks(culture: Culture): RemoteConfigValue<List<LoyaltyInfoBlock>>

    fun getProductExtraPriceInfo(culture: Culture): RemoteConfigValue<ProductExtraPriceInfo>
}

/*
 * Reads typed settings from a remote configuration manager and turns them into app models for a
 * given culture or country. Each method asks the injected IRemoteConfigManager for one key,
 * passing a bundled default from the companion object and, for JSON values, a Jackson
 * TypeReference describing the expected shape. It then maps the returned RemoteConfigValue into
 * the shared model. Per-culture maps are looked up by the culture's MA code, country lists are
 * checked by ISO code, and image URLs come from templates whose placeholder is replaced by an id.
 */
package com.eltatia.remote.remoteConfigFirebase

import android.util.Log
import com.fasterxml.jackson.core.type.TypeReference
import com.eltatia.remote.IRemoteConfigProvider
import com.eltatia.remote.remoteConfigFirebase.model.CustomerServiceContactInternal
import com.eltatia.remote.remoteConfigFirebase.model.LoyaltyInfoInternal
import com.eltatia.remote.remoteConfigFirebase.model.ProductExtraPriceInfoInternal
import com.eltatia.remote.remoteConfigFirebase.model.TrackingConsentInternal
import com.eltatia.shared.manager.IRemoteConfigManager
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
import fr.melteren.toolkit.Url.Companion.toUrlOrNull
import javax.inject.Inject

/**
 * The manager is the only dependency and no field is written after construction, so the methods
 * can be called in any order.
 */
class RemoteConfigProvider @Inject constructor(
    private val remoteConfigManager: IRemoteConfigManager
): IRemoteConfigProvider {
    //region RemoteConfigFetch
    override fun getTrackingConsent(culture: Culture): RemoteConfigValue<TrackingConsent> =
        remoteConfigManager.getValue(
            typeReference = object : TypeReference<TrackingConsentInternal>() {},
            key = KEY_TRACKING_CONSENT,
            defaultValue = defaultTrackingConsent,
        ).map { internal -> TrackingConsentInternal.initTrackingConsent(internal, culture) }

    /**
     * The whole per-culture map is fetched, and only the entry for the culture's MA code is passed
     * on. When that key is absent the lookup yields null, which initProductExtraPriceInfo receives
     * as is. With the bundled default, a culture whose MA code is "DEde" gets the German text, and
     * every other culture passes null.
     */
    override fun getProductExtraPriceInfo(culture: Culture): RemoteConfigValue<ProductExtraPriceInfo> =
        remoteConfigManager.getValue(
            typeReference = object : TypeReference<HashMap<String, ProductExtraPriceInfoInternal>>() {},
            key = KEY_PRODUCT_EXTRA_PRICE_INFO,
            defaultValue = defaultProductExtraPriceInfoPerCulture
        ).map { internal -> ProductExtraPriceInfoInternal.initProductExtraPriceInfo(internal[culture.toMACode()]) }

    /**
     * Contacts are grouped by MA code. The matching list is converted one contact at a time, and
     * mapNotNull drops any contact that initCustomerServiceContact turns into null. A culture with
     * no entry in the map takes the run branch below.
     */
    override fun getCustomerServiceContacts(culture: Culture): RemoteConfigValue<List<CustomerServiceContact>> =
        remoteConfigManager.getValue(
            typeReference = object : TypeReference<HashMap<String, List<CustomerServiceContactInternal>>>() {},
            key = KEY_CUSTOMER_SERVICE_CONTACTS,
            defaultValue = defaultCustomerServiceContacts
        ).map { internal ->  internal[culture.toMACode()]?.mapNotNull { contactInternal ->
            CustomerServiceContactInternal.initCustomerServiceContact(contactInternal, culture)
        } ?: run {
            // A missing culture is logged as an error rather than thrown, so this mapping still
            // produces a list.
            Log.e(javaClass.simpleName, "No Customer Service Phone numbers for culture ${culture.toMACode()}")
            // An empty list, not null, tells callers that no contacts exist for this culture.
            emptyList()
        }}


    /**
     * The remote value is a list of ISO country codes, and the flag is true only when the given
     * country's code appears in it.
     */
    override fun isEngineNumberFilterEnabled(country: Culture.Country): RemoteConfigValue<Boolean> =
        remoteConfigManager.getValue(
            typeReference = object : TypeReference<ArrayList<String>>() {},
            key = KEY_ENGINE_NUMBER_FILTER_ENABLED_COUNTRIES,
            defaultValue = defaultEngineNumberFilterEnabledCountries
        ).map { isoCodes -> country.isoCode in isoCodes }

    /**
     * Same membership test against a separate list, so each filter is enabled per country on its
     * own. With the defaults, FI is enabled for the engine number filter but not for the gearbox
     * filter, while FR is enabled for both.
     */
    override fun isGearboxTypeFilterEnabled(country: Culture.Country): RemoteConfigValue<Boolean> =
        remoteConfigManager.getValue(
            typeReference = object : TypeReference<ArrayList<String>>() {},
            key = KEY_GEARBOX_TYPE_FILTER_ENABLED_COUNTRIES,
            defaultValue = defaultGearboxTypeFilterEnabledCountries
        ).map { isoCodes -> country.isoCode in isoCodes }

    /**
     * No TypeReference is given here; the overload taking only a key and a default is used for
     * this plain scalar.
     */
    override fun androidDeprecatedBelow(): RemoteConfigValue<Long> =
        remoteConfigManager.getValue(KEY_ANDROID_DEPRECATED_BELOW, DEFAULT_VALUE_ANDROID_DEPRECATED_BELOW)

    /**
     * The default handed to the manager is false.
     */
    override fun isMaintenanceInProgress(): RemoteConfigValue<Boolean> =
        remoteConfigManager.getValue(KEY_IS_MAINTENANCE_IN_PROGRESS, defaultIsMaintenanceInProgress)

    /**
     * The template placeholder is replaced by the id, then parsed; a template that no longer forms
     * a valid URL falls back to the bundled default template. For example, id "12" turns
     * ".../manufacturers/{{MANUFACTURER_ID}}.svg" into ".../manufacturers/12.svg". A remote
     * template without the placeholder gives the same URL for every id.
     */
    override fun getManufacturerImageUrl(manufacturerId: ProductManufacturer.Id): RemoteConfigValue<Url> =
        remoteConfigManager.getValue(
            key = KEY_MANUFACTURER_IMAGE_URL,
            defaultValue = DEFAULT_VALUE_MANUFACTURER_IMAGE_URL
        ).map { s -> s.replace("{{MANUFACTURER_ID}}", manufacturerId.string).toUrlOrNull()
            ?: DEFAULT_VALUE_MANUFACTURER_IMAGE_URL.replace("{{MANUFACTURER_ID}}", manufacturerId.string).toUrlOrNull()!! }

    /**
     * Uses the same template scheme as the manufacturer URL, with {{FAMILY_ID}} as the
     * placeholder. If neither the remote template nor the default template parses after
     * replacement, the non-null assertion throws.
     */
    override fun getFamilyImageUrl(familyId: ProductFamily.Id): RemoteConfigValue<Url> =
        remoteConfigManager.getValue(
            key = KEY_FAMILY_IMAGE_URL,
            defaultValue = DEFAULT_VALUE_FAMILY_IMAGE_URL
        ).map { s -> s.replace("{{FAMILY_ID}}", familyId.string).toUrlOrNull()
            ?: DEFAULT_VALUE_FAMILY_IMAGE_URL.replace("{{FAMILY_ID}}", familyId.string).toUrlOrNull()!! }

    /**
     * Same template scheme, with {{CATEGORY_ID}} replaced by the category id.
     */
    override fun getCategoryImageUrl(categoryId: ProductCategory.Id): RemoteConfigValue<Url> =
        remoteConfigManager.getValue(
            key = KEY_CATEGORY_IMAGE_URL,
            defaultValue = DEFAULT_VALUE_CATEGORY_IMAGE_URL
        ).map { s -> s.replace("{{CATEGORY_ID}}", categoryId.string).toUrlOrNull()
            ?: DEFAULT_VALUE_CATEGORY_IMAGE_URL.replace("{{CATEGORY_ID}}", categoryId.string).toUrlOrNull()!! }

    /**
     * Same template scheme, with {{GENERIC_ID}} replaced by the generic id.
     */
    override fun getGenericImageUrl(genericId: ProductGeneric.Id): RemoteConfigValue<Url> =
        remoteConfigManager.getValue(
            key = KEY_GENERIC_IMAGE_URL,
            defaultValue = DEFAULT_VALUE_GENERIC_IMAGE_URL
        ).map { s -> s.replace("{{GENERIC_ID}}", genericId.string).toUrlOrNull()
            ?: DEFAULT_VALUE_GENERIC_IMAGE_URL.replace("{{GENERIC_ID}}", genericId.string).toUrlOrNull()!! }

    /**
     * Same template scheme, with {{SUPER_CATEGORY_ID}} replaced by the super-category id.
     */
    override fun getSuperCategoryImageUrl(superCategoryId: ProductSuperCategory.Id): RemoteConfigValue<Url> =
        remoteConfigManager.getValue(
            key = KEY_SUPER_CATEGORY_IMAGE_URL,
            defaultValue = DEFAULT_VALUE_SUPER_CATEGORY_IMAGE_URL
        ).map { s -> s.replace("{{SUPER_CATEGORY_ID}}", superCategoryId.string).toUrlOrNull()
            ?: DEFAULT_VALUE_SUPER_CATEGORY_IMAGE_URL.replace("{{SUPER_CATEGORY_ID}}", superCategoryId.string).toUrlOrNull()!! }

    /**
     * Named arguments put key before typeReference here; the order makes no difference to the
     * call.
     */
    override fun getLoyaltyInfoBlocks(culture: Culture): RemoteConfigValue<List<LoyaltyInfoBlock>> =
        remoteConfigManager.getValue(
            key = KEY_LOYALTY_INFO,
            typeReference = object : TypeReference<ArrayList<LoyaltyInfoInternal>>() {},
            defaultValue = defaultLoyaltyInfoBlocks
        ).map { loyaltyInfoInternalList->
            loyaltyInfoInternalList.firstOrNull {
                // An entry must match on both the country ISO code and the language MA code. If
                // several entries match, only the first is used. No match, or the empty default
                // list, yields an empty list through orEmpty.
                it.countryIsoCode == culture.country.isoCode && it.languageMaCode == culture.language.maCode
            }?.let(LoyaltyInfoInternal::initLoyaltyInfoBlocks).orEmpty()
        }

    /**
     * With the bundled default only France is enabled, so any other country gets false unless the
     * remote list includes it.
     */
    override fun isLoyaltyEnabled(country: Culture.Country): RemoteConfigValue<Boolean> =
        remoteConfigManager.getValue(
            key = KEY_LOYALTY_ENABLED_COUNTRIES,
            typeReference = object : TypeReference<ArrayList<String>>() {},
            defaultValue = defaultLoyaltyEnabledCountries
        ).map { isoCodes -> country.isoCode in isoCodes }
    //endregion

    private companion object {
        /**
         * Each key string must equal the parameter name defined on the remote side, because it is
         * the only link between a method above and its remote value.
         */
        const val KEY_ANDROID_DEPRECATED_BELOW = "android_deprecated_below"
        const val KEY_TRACKING_CONSENT = "tracking_consent"
        const val KEY_PRODUCT_EXTRA_PRICE_INFO = "product_extra_price_info"
        const val KEY_CUSTOMER_SERVICE_CONTACTS = "customer_service_contacts"
        const val KEY_ENGINE_NUMBER_FILTER_ENABLED_COUNTRIES = "engine_number_filter_enabled_countries"
        const val KEY_GEARBOX_TYPE_FILTER_ENABLED_COUNTRIES = "gearbox_type_filter_enabled_countries"
        const val KEY_IS_MAINTENANCE_IN_PROGRESS = "is_maintenance_in_progress"
        const val KEY_MANUFACTURER_IMAGE_URL = "manufacturer_image_url"
        const val KEY_FAMILY_IMAGE_URL = "family_image_url"
        const val KEY_CATEGORY_IMAGE_URL = "category_image_url"
        const val KEY_GENERIC_IMAGE_URL = "generic_image_url"
        const val KEY_SUPER_CATEGORY_IMAGE_URL = "super_category_image_url"
        const val KEY_LOYALTY_INFO = "loyalty_info"
        const val KEY_LOYALTY_ENABLED_COUNTRIES = "loyalty_enabled_countries"
        /**
         * Fallback passed to the manager by androidDeprecatedBelow.
         */
        const val DEFAULT_VALUE_ANDROID_DEPRECATED_BELOW = 46L
        /**
         * Each template's placeholder text must be identical to the one its method replaces;
         * otherwise replace leaves it untouched and the placeholder stays in the URL. These
         * defaults are also the second attempt when a remote template does not parse.
         */
        const val DEFAULT_VALUE_MANUFACTURER_IMAGE_URL = "https://cdn.parts-shop.example/manufacturers/{{MANUFACTURER_ID}}.svg"
        const val DEFAULT_VALUE_FAMILY_IMAGE_URL = "https://cdn.parts-shop.example/families/{{FAMILY_ID}}.png"
        const val DEFAULT_VALUE_CATEGORY_IMAGE_URL = "https://cdn.parts-shop.example/categories/{{CATEGORY_ID}}.png"
        const val DEFAULT_VALUE_GENERIC_IMAGE_URL = "https://cdn.parts-shop.example/generics/{{GENERIC_ID}}.png"
        const val DEFAULT_VALUE_SUPER_CATEGORY_IMAGE_URL = "https://cdn.parts-shop.example/super-categories/{{SUPER_CATEGORY_ID}}.png"

        /**
         * Keyed by MA code like the remote map, and it covers only one culture. The tooltip's \\n
         * and \\t are escaped in Kotlin source, so the string holds a backslash followed by n or
         * t, not real newlines or tabs.
         */
        val defaultProductExtraPriceInfoPerCulture = hashMapOf(
            "DEde" to ProductExtraPriceInfoInternal(
                text = "inkl. 19% MwSt. zzgl.",
                tooltip = "Sie können zwischen verschiedenen, abgesicherten Zahlungsmitteln wählen :\\n\\n\\t• Klarna\\n\\t• Bank-/Kreditkarte (Visa, Mastercard, American Express)\\n\\t• Giropay\\n\\t• Sofortüberweisung\\n\\t• PayPal\\n\\t• Banküberweisung\\n\\t• Sofort\\n\\nDer gesamte Zahlungsprozess zwischen Käufer und PartsHub ist vollständig verschlüsselt und wird durch das WorldPay-System gesichert.\\n\\nDie Nummer Ihrer Bank-/Kreditkarte wird auf keinem Schreiben, keiner Rechnung, keinem Bescheid etc. aufgeführt.\\n\\nPartsHub hat demnach keinen Zugriff auf Ihre Bank-/Kreditkartennummer. Keiner unserer Mitarbeiter kann die Angaben Ihrer Bank-/Kreditkarte einsehen, sei es über unsere Internetseite, oder über Ihre ausgedruckte Rechnung.\\n\\nPayPal\\n\\nPayPal trägt mit einem der besten Sicherheitssysteme der Internetbranche dazu bei, die Daten Ihrer Bank-/Kreditkarte zu schützen. Wenn Sie PayPal nutzen, werden Ihre Bankinformationen nie an Ihren Händler weitergegeben."
            )
        )

        /**
         * Order is irrelevant because the list is only used for membership tests. Matching is
         * exact and case-sensitive, so entries must be written exactly as country.isoCode produces
         * them.
         */
        val defaultGearboxTypeFilterEnabledCountries = arrayListOf(
            "FR", // France
            "GF", // Guyane
            "GP", // Guadeloupe
            "RE", // La Réunion
            "MQ", // Martinique
            "IE", // Irlande
            "GB", // Royaume-Uni
            "NL", // Pays-Bas
            "ES", // Espagne
            "PT", // Portugal
            "IT", // Italie
        )

        /**
         * Only partly overlaps the gearbox list. FI, DK, NO, SE and YT appear only here, while GB,
         * ES and PT appear only in the gearbox list.
         */
        val defaultEngineNumberFilterEnabledCountries = arrayListOf(
            "FI", // Finlande
            "FR", // France
            "GF", // Guyane
            "GP", // Guadeloupe
            "IE", // Irlande
            "IT", // Italie
            "DK", // Danemark
            "MQ", // Martinique
            "YT", // Mayotte
            "NL", // Pays-Bas
            "NO", // Norvège
            "RE", // La Réunion
            "SE", // Suède
        )

        const val defaultIsMaintenanceInProgress = false

        /**
         * With this empty default, getLoyaltyInfoBlocks finds no matching entry and returns an
         * empty list for every culture.
         */
        val defaultLoyaltyInfoBlocks = arrayListOf<LoyaltyInfoInternal>()

        val defaultLoyaltyEnabledCountries = arrayListOf(
            "FR", // France
        )
    }

}

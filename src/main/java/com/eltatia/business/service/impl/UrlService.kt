package com.eltatia.business.service.impl

import com.eltatia.business.service.IUrlService
import com.eltatia.business.service.maiamCode
import com.eltatia.remote.IRemoteCanonicalSecondProvider
import com.eltatia.remote.IRemoteConfigProvider
import com.eltatia.shared.manager.IConfigurationManager
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.DeepLink
import com.eltatia.shared.model.catalog.CatalogItem
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductManufacturer
import fr.melteren.toolkit.Url
import javax.inject.Inject

/**
 * The four injected collaborators are only read here, and the one stored field is an immutable
 * pair, so results depend solely on culture and configuration at call time.
 */
class UrlService @Inject constructor(
    private val remoteConfigProvider: IRemoteConfigProvider,
    private val prefManager: IPrefManager,
    private val configurationManager: IConfigurationManager,
    private val remoteCanonicalSecondProvider: IRemoteCanonicalSecondProvider
) : IUrlService {

    /**
     * Cart action endpoint made of the segments cartAction and item, added without the flag used
     * elsewhere. It keeps the app query parameters and any language prefix.
     */
    override val addToCartWSUrl: Url get() =
        baseUrlBuilder
            .addPathSegment("cartAction")
            .addPathSegment("item")
            .build()

    /**
     * The product's urlPath is appended as a path that may hold several segments. Dropping the
     * query parameters leaves only scheme, host, any language prefix and the product path.
     */
    override fun getProductUrl(product: Product): Url =
        baseUrlBuilder
            .addPathSegments(product.urlPath)
            .removeAllQueryParameters()
            .build()

    /**
     * The consent query is optional so that checkoutUrl can reuse this URL without the consent
     * notice flag.
     */
    override fun getCartUrl(withDidomiQuery: Boolean): Url =
        baseUrlBuilder
            .apply {
                // The cart segment depends on language: French gives panier, Danish gives kurv.
                addPathSegment(cartPath, true)
                // When requested, the consent-notice pair is appended after the three app
                // parameters. checkoutUrl passes false, so its links never carry this pair.
                if (withDidomiQuery) addQueryParameter(didomiQuery.first, didomiQuery.second)
            }
            .build()

    /**
     * A single localized account segment, for example moncompte for French, or minkonto for both
     * Danish and Norwegian. The app query parameters are kept.
     */
    override val myAccountUrl: Url get() =
        baseUrlBuilder
            .addPathSegment(myAccountPath, true)
            .build()

    /**
     * Two segments: the account segment, then the localized orders page. For English this gives
     * myaccount followed by orders.html.
     */
    override val myOrdersUrl: Url get() =
        baseUrlBuilder
            .addPathSegment(myAccountPath)
            .addPathSegment(orderPath)
            .build()

    /**
     * Only France, Mayotte and Belgium French have an account FAQ; every other culture yields
     * null, which callers must handle. The when has no else branch, so adding a Culture value
     * fails to compile until it is placed in one of the groups, as in the other culture switches
     * below.
     */
    override val faqAccountUrl: Url? get() =
        when (prefManager.culture) {
            Culture.FRANCE_FRENCH,
            Culture.MAYOTTE_FRENCH,
            Culture.BELGIUM_FRENCH -> baseUrlBuilder
                .addPathSegment("faq-mon-compte", true)
                .removeAllQueryParameters()
                .build()

            Culture.SWITZERLAND_FRENCH,
            Culture.SWITZERLAND_GERMAN,
            Culture.GERMANY_GERMAN,
            Culture.SPAIN_SPANISH,
            Culture.ITALY_ITALIAN,
            Culture.PORTUGAL_PORTUGUESE,
            Culture.BELGIUM_DUTCH,
            Culture.NETHERLANDS_DUTCH,
            Culture.LUXEMBOURG_GERMAN,
            Culture.LUXEMBOURG_FRENCH,
            Culture.NORWAY_NORWEGIAN,
            Culture.AUSTRIA_GERMAN,
            Culture.DENMARK_DANISH,
            Culture.SWEDEN_SWEDISH,
            Culture.FINLAND_FINNISH,
            Culture.IRELAND_ENGLISH,
            Culture.REUNION_FRENCH,
            Culture.GUADELOUPE_FRENCH,
            Culture.MARTINIQUE_FRENCH,
            Culture.FRENCH_GUIANA_FRENCH -> null
        }

    /**
     * This reverses the FAQ split. The three French cultures get null, and every other culture
     * gets guarantees.html with the app query parameters kept.
     */
    override val paymentMethodUrl: Url? get() =
        when (prefManager.culture) {
            Culture.FRANCE_FRENCH,
            Culture.BELGIUM_FRENCH,
            Culture.MAYOTTE_FRENCH -> null

            Culture.SWITZERLAND_FRENCH,
            Culture.SWITZERLAND_GERMAN,
            Culture.GERMANY_GERMAN,
            Culture.SPAIN_SPANISH,
            Culture.ITALY_ITALIAN,
            Culture.PORTUGAL_PORTUGUESE,
            Culture.BELGIUM_DUTCH,
            Culture.NETHERLANDS_DUTCH,
            Culture.LUXEMBOURG_GERMAN,
            Culture.LUXEMBOURG_FRENCH,
            Culture.NORWAY_NORWEGIAN,
            Culture.AUSTRIA_GERMAN,
            Culture.DENMARK_DANISH,
            Culture.SWEDEN_SWEDISH,
            Culture.FINLAND_FINNISH,
            Culture.IRELAND_ENGLISH,
            Culture.REUNION_FRENCH,
            Culture.GUADELOUPE_FRENCH,
            Culture.MARTINIQUE_FRENCH,
            Culture.FRENCH_GUIANA_FRENCH -> baseUrlBuilder
                .addPathSegment("guarantees.html")
                .build()
        }

    /**
     * Uses the same null set as paymentMethodUrl. For the other cultures, order tracking points at
     * the same single account segment that myAccountUrl builds.
     */
    override val orderTrackingUrl: Url? get() =
        when (prefManager.culture) {
            Culture.FRANCE_FRENCH,
            Culture.BELGIUM_FRENCH,
            Culture.MAYOTTE_FRENCH -> null

            Culture.SWITZERLAND_FRENCH,
            Culture.SWITZERLAND_GERMAN,
            Culture.GERMANY_GERMAN,
            Culture.SPAIN_SPANISH,
            Culture.ITALY_ITALIAN,
            Culture.PORTUGAL_PORTUGUESE,
            Culture.BELGIUM_DUTCH,
            Culture.NETHERLANDS_DUTCH,
            Culture.LUXEMBOURG_GERMAN,
            Culture.LUXEMBOURG_FRENCH,
            Culture.NORWAY_NORWEGIAN,
            Culture.AUSTRIA_GERMAN,
            Culture.DENMARK_DANISH,
            Culture.SWEDEN_SWEDISH,
            Culture.FINLAND_FINNISH,
            Culture.IRELAND_ENGLISH,
            Culture.REUNION_FRENCH,
            Culture.GUADELOUPE_FRENCH,
            Culture.MARTINIQUE_FRENCH,
            Culture.FRENCH_GUIANA_FRENCH -> baseUrlBuilder
                .addPathSegment(myAccountPath, true)
                .build()
        }

    /**
     * Available only for France, Belgium French and Mayotte, with the query parameters stripped;
     * all other cultures get null.
     */
    override val howToChooseAutoPartUrl: Url? get() =
        when (prefManager.culture) {
            Culture.FRANCE_FRENCH,
            Culture.BELGIUM_FRENCH,
            Culture.MAYOTTE_FRENCH -> baseUrlBuilder
                .addPathSegment("faq-choisir-mes-pieces-auto", true)
                .removeAllQueryParameters()
                .build()

            Culture.SWITZERLAND_FRENCH,
            Culture.SWITZERLAND_GERMAN,
            Culture.GERMANY_GERMAN,
            Culture.SPAIN_SPANISH,
            Culture.ITALY_ITALIAN,
            Culture.PORTUGAL_PORTUGUESE,
            Culture.BELGIUM_DUTCH,
            Culture.NETHERLANDS_DUTCH,
            Culture.LUXEMBOURG_GERMAN,
            Culture.LUXEMBOURG_FRENCH,
            Culture.NORWAY_NORWEGIAN,
            Culture.AUSTRIA_GERMAN,
            Culture.DENMARK_DANISH,
            Culture.SWEDEN_SWEDISH,
            Culture.FINLAND_FINNISH,
            Culture.IRELAND_ENGLISH,
            Culture.REUNION_FRENCH,
            Culture.GUADELOUPE_FRENCH,
            Culture.MARTINIQUE_FRENCH,
            Culture.FRENCH_GUIANA_FRENCH -> null
        }

    /**
     * Each branch yields an unbuilt builder, so the query stripping and build after the when apply
     * to both branches. The three French cultures get faq-commander; all others get help.html.
     */
    override val howToOrderUrl: Url get() =
        when (prefManager.culture) {
            Culture.FRANCE_FRENCH,
            Culture.BELGIUM_FRENCH,
            Culture.MAYOTTE_FRENCH -> baseUrlBuilder
                .addPathSegment("faq-commander", true)

            Culture.SWITZERLAND_FRENCH,
            Culture.SWITZERLAND_GERMAN,
            Culture.GERMANY_GERMAN,
            Culture.SPAIN_SPANISH,
            Culture.ITALY_ITALIAN,
            Culture.PORTUGAL_PORTUGUESE,
            Culture.BELGIUM_DUTCH,
            Culture.NETHERLANDS_DUTCH,
            Culture.LUXEMBOURG_GERMAN,
            Culture.LUXEMBOURG_FRENCH,
            Culture.NORWAY_NORWEGIAN,
            Culture.AUSTRIA_GERMAN,
            Culture.DENMARK_DANISH,
            Culture.SWEDEN_SWEDISH,
            Culture.FINLAND_FINNISH,
            Culture.IRELAND_ENGLISH,
            Culture.REUNION_FRENCH,
            Culture.GUADELOUPE_FRENCH,
            Culture.MARTINIQUE_FRENCH,
            Culture.FRENCH_GUIANA_FRENCH -> baseUrlBuilder
                .addPathSegment("help.html")
        }
            .removeAllQueryParameters()
            .build()

    /**
     * Never null. The French trio gets faq-livraison. The other cultures get the same
     * guarantees.html page as paymentMethodUrl, but here the query parameters are removed.
     */
    override val shippingMethodUrl: Url get() =
        when (prefManager.culture) {
            Culture.FRANCE_FRENCH,
            Culture.BELGIUM_FRENCH,
            Culture.MAYOTTE_FRENCH -> baseUrlBuilder
                .addPathSegment("faq-livraison", true)
                .removeAllQueryParameters()
                .build()

            Culture.SWITZERLAND_FRENCH,
            Culture.SWITZERLAND_GERMAN,
            Culture.GERMANY_GERMAN,
            Culture.SPAIN_SPANISH,
            Culture.ITALY_ITALIAN,
            Culture.PORTUGAL_PORTUGUESE,
            Culture.BELGIUM_DUTCH,
            Culture.NETHERLANDS_DUTCH,
            Culture.LUXEMBOURG_GERMAN,
            Culture.LUXEMBOURG_FRENCH,
            Culture.NORWAY_NORWEGIAN,
            Culture.AUSTRIA_GERMAN,
            Culture.DENMARK_DANISH,
            Culture.SWEDEN_SWEDISH,
            Culture.FINLAND_FINNISH,
            Culture.IRELAND_ENGLISH,
            Culture.REUNION_FRENCH,
            Culture.GUADELOUPE_FRENCH,
            Culture.MARTINIQUE_FRENCH,
            Culture.FRENCH_GUIANA_FRENCH -> baseUrlBuilder
                .addPathSegment("guarantees.html")
                .removeAllQueryParameters()
                .build()
        }

    /**
     * As in howToOrderUrl, the when returns a builder, and the shared tail strips the queries and
     * builds the result.
     */
    override val refundUrl: Url get() =
        when (prefManager.culture) {
            Culture.BELGIUM_FRENCH,
            Culture.FRANCE_FRENCH -> baseUrlBuilder
                .addPathSegment("faq-retour-et-remboursement", true)

            // Mayotte is split from France and Belgium French and gets the segment without the
            // faq- prefix.
            Culture.MAYOTTE_FRENCH -> baseUrlBuilder
                .addPathSegment("retour-et-remboursement", true)

            Culture.SWITZERLAND_FRENCH,
            Culture.SWITZERLAND_GERMAN,
            Culture.GERMANY_GERMAN,
            Culture.SPAIN_SPANISH,
            Culture.ITALY_ITALIAN,
            Culture.PORTUGAL_PORTUGUESE,
            Culture.BELGIUM_DUTCH,
            Culture.NETHERLANDS_DUTCH,
            Culture.LUXEMBOURG_GERMAN,
            Culture.LUXEMBOURG_FRENCH,
            Culture.NORWAY_NORWEGIAN,
            Culture.AUSTRIA_GERMAN,
            Culture.DENMARK_DANISH,
            Culture.SWEDEN_SWEDISH,
            Culture.FINLAND_FINNISH,
            Culture.IRELAND_ENGLISH,
            Culture.REUNION_FRENCH,
            Culture.GUADELOUPE_FRENCH,
            Culture.MARTINIQUE_FRENCH,
            Culture.FRENCH_GUIANA_FRENCH -> baseUrlBuilder
                .addPathSegment("help.html")
        }
            .removeAllQueryParameters()
            .build()

    /**
     * The general FAQ exists only for the French trio; every other culture gets null.
     */
    override val faqUrl: Url? get() =
        when (prefManager.culture) {
            Culture.FRANCE_FRENCH,
            Culture.MAYOTTE_FRENCH,
            Culture.BELGIUM_FRENCH -> baseUrlBuilder
                .addPathSegment("faq-questions-frequentes", true)
                .removeAllQueryParameters()
                .build()

            Culture.SWITZERLAND_FRENCH,
            Culture.SWITZERLAND_GERMAN,
            Culture.GERMANY_GERMAN,
            Culture.SPAIN_SPANISH,
            Culture.ITALY_ITALIAN,
            Culture.PORTUGAL_PORTUGUESE,
            Culture.BELGIUM_DUTCH,
            Culture.NETHERLANDS_DUTCH,
            Culture.LUXEMBOURG_GERMAN,
            Culture.LUXEMBOURG_FRENCH,
            Culture.NORWAY_NORWEGIAN,
            Culture.AUSTRIA_GERMAN,
            Culture.DENMARK_DANISH,
            Culture.SWEDEN_SWEDISH,
            Culture.FINLAND_FINNISH,
            Culture.IRELAND_ENGLISH,
            Culture.REUNION_FRENCH,
            Culture.GUADELOUPE_FRENCH,
            Culture.MARTINIQUE_FRENCH,
            Culture.FRENCH_GUIANA_FRENCH -> null
        }

    /**
     * No query stripping happens before build, so this link keeps the three app parameters, unlike
     * most of the help pages.
     */
    override val contactUsUrl: Url get() =
        when (prefManager.culture) {
            Culture.SWITZERLAND_FRENCH,
            Culture.FRANCE_FRENCH,
            Culture.BELGIUM_FRENCH,
            Culture.SWITZERLAND_GERMAN,
            Culture.GERMANY_GERMAN,
            Culture.SPAIN_SPANISH,
            Culture.ITALY_ITALIAN,
            Culture.PORTUGAL_PORTUGUESE,
            Culture.BELGIUM_DUTCH,
            Culture.NETHERLANDS_DUTCH,
            Culture.LUXEMBOURG_GERMAN,
            Culture.LUXEMBOURG_FRENCH,
            Culture.NORWAY_NORWEGIAN,
            Culture.AUSTRIA_GERMAN,
            Culture.DENMARK_DANISH,
            Culture.SWEDEN_SWEDISH,
            Culture.FINLAND_FINNISH,
            Culture.IRELAND_ENGLISH,
            Culture.REUNION_FRENCH,
            Culture.GUADELOUPE_FRENCH,
            Culture.MARTINIQUE_FRENCH,
            Culture.FRENCH_GUIANA_FRENCH -> baseUrlBuilder
                .addPathSegment("contact.html")

            // Mayotte alone uses a contact segment with the flag set instead of the contact.html
            // page.
            Culture.MAYOTTE_FRENCH -> baseUrlBuilder
                .addPathSegment("contact", true)
        }
            .build()

    /**
     * This switches on language, not culture. Every German-speaking culture, Switzerland German,
     * Austria and Luxembourg German included, therefore gets the impressum page. Any other
     * language yields null, and the ?. then skips build.
     */
    override val impressumUrl: Url? get() =
        when (prefManager.culture.language) {
            Culture.Language.FRENCH,
            Culture.Language.DUTCH,
            Culture.Language.ENGLISH,
            Culture.Language.ITALIAN,
            Culture.Language.SPANISH,
            Culture.Language.PORTUGUESE,
            Culture.Language.DANISH,
            Culture.Language.NORWEGIAN,
            Culture.Language.SWEDISH,
            Culture.Language.FINNISH -> null

            Culture.Language.GERMAN -> baseUrlBuilder
                .addPathSegment("impressum", true)
        }
            ?.build()

    /**
     * Picks one localized segment per language. Norwegian alone uses a .html page added without
     * the flag. The when covers every language value, so the result is never null, and the app
     * query parameters are kept.
     */
    override val aboutUsUrl: Url get() =
        when (prefManager.culture.language) {
            Culture.Language.NORWEGIAN -> baseUrlBuilder
                .addPathSegment("hvem-er-vi.html")

            Culture.Language.FRENCH -> baseUrlBuilder
                .addPathSegment("qui-sommes-nous", true)

            Culture.Language.DUTCH -> baseUrlBuilder
                .addPathSegment("wie-zijn-wij", true)

            Culture.Language.ENGLISH -> baseUrlBuilder
                .addPathSegment("about-us", true)

            Culture.Language.ITALIAN -> baseUrlBuilder
                .addPathSegment("chi-siamo-noi", true)

            Culture.Language.GERMAN -> baseUrlBuilder
                .addPathSegment("wer-sind-wir", true)

            Culture.Language.SPANISH -> baseUrlBuilder
                .addPathSegment("quienes-somos-nosotros", true)

            Culture.Language.PORTUGUESE -> baseUrlBuilder
                .addPathSegment("quem-somos", true)

            Culture.Language.FINNISH -> baseUrlBuilder
                .addPathSegment("keita-me-olemme", true)

            Culture.Language.DANISH -> baseUrlBuilder
                .addPathSegment("hvem-vi-er", true)

            Culture.Language.SWEDISH -> baseUrlBuilder
                .addPathSegment("vilka-ar-vi", true)
        }
            .build()

    /**
     * Available only for France and Mayotte. Belgium French, which shares most French pages, gets
     * null here.
     */
    override val maintenanceAdvicesUrl: Url? get() =
        when (prefManager.culture) {
            Culture.FRANCE_FRENCH,
            Culture.MAYOTTE_FRENCH -> baseUrlBuilder
                .addPathSegment("conseils-entretien", true)
                .removeAllQueryParameters()
                .build()

            Culture.SWITZERLAND_FRENCH,
            Culture.SWITZERLAND_GERMAN,
            Culture.GERMANY_GERMAN,
            Culture.SPAIN_SPANISH,
            Culture.ITALY_ITALIAN,
            Culture.PORTUGAL_PORTUGUESE,
            Culture.BELGIUM_DUTCH,
            Culture.NETHERLANDS_DUTCH,
            Culture.LUXEMBOURG_GERMAN,
            Culture.LUXEMBOURG_FRENCH,
            Culture.NORWAY_NORWEGIAN,
            Culture.AUSTRIA_GERMAN,
            Culture.DENMARK_DANISH,
            Culture.SWEDEN_SWEDISH,
            Culture.FINLAND_FINNISH,
            Culture.IRELAND_ENGLISH,
            Culture.REUNION_FRENCH,
            Culture.GUADELOUPE_FRENCH,
            Culture.MARTINIQUE_FRENCH,
            Culture.FRENCH_GUIANA_FRENCH,
            Culture.BELGIUM_FRENCH -> null
        }

    /**
     * Keyed by country rather than culture. Only France gets comptepro.html, so both Belgian
     * cultures and both Swiss cultures get null alike.
     */
    override val proAccountUrl: Url? get() =
        when (prefManager.culture.country) {
            Culture.Country.AUSTRIA,
            Culture.Country.NORWAY,
            Culture.Country.NETHERLANDS,
            Culture.Country.MAYOTTE,
            Culture.Country.LUXEMBOURG,
            Culture.Country.IRELAND,
            Culture.Country.GUADELOUPE,
            Culture.Country.GERMANY,
            Culture.Country.FRENCH_GUIANA,
            Culture.Country.FINLAND,
            Culture.Country.DENMARK,
            Culture.Country.BELGIUM,
            Culture.Country.SWITZERLAND,
            Culture.Country.SWEDEN,
            Culture.Country.SPAIN,
            Culture.Country.REUNION,
            Culture.Country.PORTUGAL,
            Culture.Country.ITALY,
            Culture.Country.MARTINIQUE -> null

            Culture.Country.FRANCE -> baseUrlBuilder
                .addPathSegment("comptepro.html")
                .build()
        }

    /**
     * The segment is added inside apply on the base builder, so it follows any language prefix;
     * the query parameters are then stripped.
     */
    override val termsConditionsUrl: Url get() =
        baseUrlBuilder
            .apply {
                // The split is by language family: every culture that is not German-speaking maps
                // to cgv.
                val termsPath: String = when (prefManager.culture) {
                    Culture.FRANCE_FRENCH,
                    Culture.BELGIUM_FRENCH,
                    Culture.MAYOTTE_FRENCH,
                    Culture.ITALY_ITALIAN,
                    Culture.SPAIN_SPANISH,
                    Culture.MARTINIQUE_FRENCH,
                    Culture.IRELAND_ENGLISH,
                    Culture.FRENCH_GUIANA_FRENCH,
                    Culture.FINLAND_FINNISH,
                    Culture.DENMARK_DANISH,
                    Culture.BELGIUM_DUTCH,
                    Culture.NETHERLANDS_DUTCH,
                    Culture.NORWAY_NORWEGIAN,
                    Culture.LUXEMBOURG_FRENCH,
                    Culture.SWITZERLAND_FRENCH,
                    Culture.SWEDEN_SWEDISH,
                    Culture.PORTUGAL_PORTUGUESE,
                    Culture.REUNION_FRENCH,
                    Culture.GUADELOUPE_FRENCH -> "cgv"

                    // German-speaking cultures map to agb. This includes Luxembourg German, while
                    // Luxembourg French stays on cgv.
                    Culture.SWITZERLAND_GERMAN,
                    Culture.GERMANY_GERMAN,
                    Culture.AUSTRIA_GERMAN,
                    Culture.LUXEMBOURG_GERMAN -> "agb"
                }

                addPathSegment(termsPath, true)
            }
            .removeAllQueryParameters()
            .build()

    /**
     * The segment is chosen per culture rather than per language. Finland and Ireland share
     * privacy-policy, and both Dutch cultures share privacybeleid. The app query parameters are
     * kept.
     */
    override val privacyPolicyUrl: Url get() =
        when (prefManager.culture) {
            Culture.FRANCE_FRENCH,
            Culture.BELGIUM_FRENCH,
            Culture.MAYOTTE_FRENCH,
            Culture.MARTINIQUE_FRENCH,
            Culture.FRENCH_GUIANA_FRENCH,
            Culture.GUADELOUPE_FRENCH,
            Culture.LUXEMBOURG_FRENCH,
            Culture.SWITZERLAND_FRENCH,
            Culture.REUNION_FRENCH -> baseUrlBuilder
                .addPathSegment("politique-de-confidentialite", true)

            Culture.SWITZERLAND_GERMAN,
            Culture.GERMANY_GERMAN,
            Culture.AUSTRIA_GERMAN,
            Culture.LUXEMBOURG_GERMAN -> baseUrlBuilder
                .addPathSegment("datenschutz", true)

            Culture.NETHERLANDS_DUTCH,
            Culture.BELGIUM_DUTCH -> baseUrlBuilder
                .addPathSegment("privacybeleid", true)

            Culture.FINLAND_FINNISH,
            Culture.IRELAND_ENGLISH -> baseUrlBuilder
                .addPathSegment("privacy-policy", true)

            Culture.ITALY_ITALIAN -> baseUrlBuilder
                .addPathSegment("informativa-privacy", true)

            Culture.SPAIN_SPANISH -> baseUrlBuilder
                .addPathSegment("politica-de-privacidad", true)

            Culture.SWEDEN_SWEDISH -> baseUrlBuilder
                .addPathSegment("personuppgiftspolicy", true)

            Culture.PORTUGAL_PORTUGUESE -> baseUrlBuilder
                .addPathSegment("politica-de-privacidade", true)

            Culture.DENMARK_DANISH -> baseUrlBuilder
                .addPathSegment("privatlivspolitik", true)

            Culture.NORWAY_NORWEGIAN -> baseUrlBuilder
                .addPathSegment("personvernspolicy", true)
        }
            .build()

    /**
     * This mapping differs from privacyPolicyUrl in several branches. Switzerland German gets
     * impressum while the other German cultures share one segment, Sweden joins Finland and
     * Ireland on legal-notice, and Belgium Dutch is split from Netherlands Dutch.
     */
    override val legalNoticeUrl: Url get() =
        when (prefManager.culture) {
            Culture.FRANCE_FRENCH,
            Culture.BELGIUM_FRENCH,
            Culture.MAYOTTE_FRENCH,
            Culture.MARTINIQUE_FRENCH,
            Culture.FRENCH_GUIANA_FRENCH,
            Culture.GUADELOUPE_FRENCH,
            Culture.LUXEMBOURG_FRENCH,
            Culture.SWITZERLAND_FRENCH,
            Culture.REUNION_FRENCH -> baseUrlBuilder
                .addPathSegment("mentions-legales", true)

            Culture.GERMANY_GERMAN,
            Culture.AUSTRIA_GERMAN,
            Culture.LUXEMBOURG_GERMAN -> baseUrlBuilder
                .addPathSegment("datenschutz", true)

            Culture.FINLAND_FINNISH,
            Culture.IRELAND_ENGLISH,
            Culture.SWEDEN_SWEDISH -> baseUrlBuilder
                .addPathSegment("legal-notice", true)

            Culture.ITALY_ITALIAN -> baseUrlBuilder
                .addPathSegment("informazioni-legali", true)

            Culture.NETHERLANDS_DUTCH -> baseUrlBuilder
                .addPathSegment("wettelijke-informatie", true)

            Culture.SPAIN_SPANISH -> baseUrlBuilder
                .addPathSegment("informacion-legal", true)

            Culture.NORWAY_NORWEGIAN -> baseUrlBuilder
                .addPathSegment("juridiske-omtaler", true)

            Culture.DENMARK_DANISH -> baseUrlBuilder
                .addPathSegment("juridiske-oplysninger", true)

            Culture.PORTUGAL_PORTUGUESE -> baseUrlBuilder
                .addPathSegment("aviso-legal", true)

            Culture.BELGIUM_DUTCH -> baseUrlBuilder
                .addPathSegment("privacybeleid", true)

            Culture.SWITZERLAND_GERMAN -> baseUrlBuilder
                .addPathSegment("impressum", true)
        }
            .build()

    /**
     * The when runs inside apply only for its effect on the builder, adding one segment chosen by
     * language. Spanish and Portuguese share politica-cookies, and the Nordic languages share
     * cookies-policy with English.
     */
    override val cookiesPolicyUrl: Url get() =
        baseUrlBuilder
            .apply {
                when (prefManager.culture.language) {
                    Culture.Language.SWEDISH,
                    Culture.Language.ENGLISH,
                    Culture.Language.DANISH,
                    Culture.Language.NORWEGIAN,
                    Culture.Language.FINNISH -> addPathSegment("cookies-policy", true)

                    Culture.Language.DUTCH -> addPathSegment("cookiebeleid", true)

                    Culture.Language.FRENCH -> addPathSegment("politique-cookies", true)

                    Culture.Language.SPANISH,
                    Culture.Language.PORTUGUESE -> addPathSegment("politica-cookies", true)

                    Culture.Language.GERMAN -> addPathSegment("cookie-richtlinie", true)

                    Culture.Language.ITALIAN -> addPathSegment("cookie-policy", true)
                }
            }
            .build()

    /**
     * Only Austria German and Germany German have this customer information page. Every other
     * culture, Switzerland German and Luxembourg German included, gets null.
     */
    override val kundeninformationenUrl: Url? get() =
        when (prefManager.culture) {
            Culture.FRANCE_FRENCH,
            Culture.BELGIUM_FRENCH,
            Culture.MAYOTTE_FRENCH,
            Culture.MARTINIQUE_FRENCH,
            Culture.FRENCH_GUIANA_FRENCH,
            Culture.GUADELOUPE_FRENCH,
            Culture.LUXEMBOURG_FRENCH,
            Culture.SWITZERLAND_FRENCH,
            Culture.REUNION_FRENCH,
            Culture.SWITZERLAND_GERMAN,
            Culture.LUXEMBOURG_GERMAN,
            Culture.BELGIUM_DUTCH,
            Culture.NETHERLANDS_DUTCH,
            Culture.FINLAND_FINNISH,
            Culture.IRELAND_ENGLISH,
            Culture.SWEDEN_SWEDISH,
            Culture.ITALY_ITALIAN,
            Culture.NORWAY_NORWEGIAN,
            Culture.DENMARK_DANISH,
            Culture.PORTUGAL_PORTUGUESE,
            Culture.SPAIN_SPANISH -> null

            Culture.AUSTRIA_GERMAN,
            Culture.GERMANY_GERMAN -> baseUrlBuilder
                .addPathSegment("kundeninformationen.html")
                .build()
        }

    /**
     * An absolute external terms address is picked per language and parsed through Url.Builder,
     * without baseUrlBuilder. The result therefore ignores the configured host and carries no app
     * query parameters. The four Nordic languages and English share one address.
     */
    override val productReviewGtuUrl: Url get() =
        when (prefManager.culture.language) {
            Culture.Language.FRENCH -> "https://www.netreviews.com/fr/conditions-generales-dutilisation/"
            Culture.Language.SPANISH -> "https://www.netreviews.com/es/condiciones-generales-de-prestacion-de-servicios/"
            Culture.Language.ITALIAN -> "https://www.netreviews.com/it/termini-e-condizioni/"
            Culture.Language.PORTUGUESE -> "https://www.opinioes-verificadas.com/index.php?page=mod_conditions_utilisation"
            Culture.Language.GERMAN -> "https://www.echte-bewertungen.com/index.php?page=mod_conditions_utilisation"
            Culture.Language.DUTCH -> "https://www.echte-beoordelingen.com/index.php?page=mod_conditions_utilisation"
            Culture.Language.SWEDISH,
            Culture.Language.DANISH,
            Culture.Language.NORWEGIAN,
            Culture.Language.ENGLISH,
            Culture.Language.FINNISH -> "https://www.verified-reviews.co.uk/index.php?page=mod_conditions_utilisation"
        }.let(Url::Builder)
            .build()

    /**
     * Only French has loyalty terms. Any other language yields null, and the ?. skips build.
     */
    override val loyaltyTermsConditionsUrl: Url? get() =
        when (prefManager.culture.language) {
            Culture.Language.FRENCH -> baseUrlBuilder
                .addPathSegment("cgu-cagnotte", true)

            Culture.Language.SWEDISH,
            Culture.Language.SPANISH,
            Culture.Language.PORTUGUESE,
            Culture.Language.ITALIAN,
            Culture.Language.NORWEGIAN,
            Culture.Language.ENGLISH,
            Culture.Language.FINNISH,
            Culture.Language.GERMAN,
            Culture.Language.DANISH,
            Culture.Language.DUTCH -> null
        }
            ?.build()

    /**
     * The remote provider resolves the link, given the URL and the current culture, so the same
     * URL may resolve differently per culture; its nullable result is returned as is.
     */
    override suspend fun getDeepLink(url: Url): DeepLink? =
        remoteCanonicalSecondProvider.getDeepLink(url, prefManager.culture)

    /**
     * Returns the local property of the provider's result for this manufacturer; neither the base
     * builder nor the culture is involved.
     */
    override fun getManufacturerImageUrl(manufacturerId: ProductManufacturer.Id): Url =
        remoteConfigProvider.getManufacturerImageUrl(manufacturerId).local

    /**
     * Dispatches on the Id subtype to the matching provider lookup and unwraps each result through
     * local. Because the when has no else branch, any new subtype fails to compile until it is
     * handled here.
     */
    override fun getCatalogItemImageUrl(catalogItemId: CatalogItem.Id): Url =
        when (catalogItemId) {
            is CatalogItem.Id.Category -> remoteConfigProvider.getCategoryImageUrl(catalogItemId.productCategoryId).local
            is CatalogItem.Id.Family -> remoteConfigProvider.getFamilyImageUrl(catalogItemId.productFamilyId).local
            is CatalogItem.Id.Generic -> remoteConfigProvider.getGenericImageUrl(catalogItemId.productGenericId).local
            is CatalogItem.Id.SuperCategory -> remoteConfigProvider.getSuperCategoryImageUrl(catalogItemId.superCategoryId).local
        }

    /**
     * Starts from the cart URL without the consent pair and appends a localized delivery step, so
     * checkout always sits under the cart path and keeps the app query parameters. For France, the
     * path is panier followed by livraison on the com host.
     */
    override val checkoutUrl: Url get() =
        getCartUrl(false)
            .newBuilder()
            .run {
                // Danish and Norwegian both map to levering.
                val deliveryPath: String = when (prefManager.culture.language) {
                    Culture.Language.NORWEGIAN -> "levering"
                    Culture.Language.FRENCH -> "livraison"
                    Culture.Language.ENGLISH -> "delivery"
                    Culture.Language.SPANISH -> "envio"
                    Culture.Language.ITALIAN -> "consegna"
                    Culture.Language.PORTUGUESE -> "entrega"
                    Culture.Language.DANISH -> "levering"
                    Culture.Language.SWEDISH -> "leverans"
                    Culture.Language.GERMAN -> "lieferung"
                    Culture.Language.DUTCH -> "bezorging"
                    Culture.Language.FINNISH -> "toimitus"
                }

                // The delivery step is added with the flag set, like the cart segment before it.
                addPathSegments(deliveryPath, true)
            }
            .build()

    /**
     * Every path segment is cleared first, which drops the language prefix for Belgium, Luxembourg
     * and Switzerland. The API path therefore sits directly under the host, and the query
     * parameters are stripped as well.
     */
    override val maiamApiUrl: Url get() =
        baseUrlBuilder
            .removeAllPathSegments()
            .addPathSegments("api/oauth/maiam")
            .removeAllQueryParameters()
            .build()

    /**
     * With a cart referrer, the callback segment is used and two extra parameters are appended
     * after the three app ones. Otherwise a localized account-creation segment is used, with only
     * the app parameters.
     */
    override fun getAccountCreationUrl(isCartReferrer: Boolean): Url =
        if (isCartReferrer) baseUrlBuilder
            .addPathSegment("maiam-callback", true)
            .addQueryParameter("ask", "createAccount")
            .addQueryParameter("origin_maiam", "cart")
            .build()
        else baseUrlBuilder
            .addPathSegment(
                when (prefManager.culture.language) {
                    Culture.Language.FRENCH -> "creation-de-compte"
                    Culture.Language.NORWEGIAN -> "opprette-konto"
                    Culture.Language.ENGLISH -> "account-creation"
                    Culture.Language.SWEDISH -> "konto-skapande"
                    Culture.Language.SPANISH -> "creacion-de-cuenta"
                    Culture.Language.ITALIAN -> "creazione-account"
                    Culture.Language.PORTUGUESE -> "criacao-de-conta"
                    Culture.Language.GERMAN -> "konto-erstellen"
                    Culture.Language.FINNISH -> "tilin-luominen"
                    Culture.Language.DANISH -> "oprettelse-af-konto"
                    Culture.Language.DUTCH -> "account-aanmaken"
                },
                true
            )
            .build()

    override val forgottenPasswordUrl: Url get() =
        baseUrlBuilder
            .addPathSegment(
                when (prefManager.culture.language) {
                    Culture.Language.FRENCH -> "mot-de-passe-oublie"
                    Culture.Language.NORWEGIAN -> "glemt-passord"
                    Culture.Language.SWEDISH -> "gloemt-loesenord"
                    Culture.Language.ENGLISH -> "forgotten-password"
                    Culture.Language.SPANISH -> "contrasena-olvidada"
                    Culture.Language.ITALIAN -> "password-dimenticata"
                    Culture.Language.PORTUGUESE -> "senha-esquecida"
                    Culture.Language.GERMAN -> "passwort-vergessen"
                    Culture.Language.FINNISH -> "unohtunut-salasana"
                    Culture.Language.DANISH -> "glemt-adgangskode"
                    Culture.Language.DUTCH -> "vergeten-wachtwoord"
                },
                true
            )
            .build()

    /**
     * A URL matches when its text contains the full text of maiamUrl plus user/login. Extra
     * trailing query text still matches, but any difference in scheme, host or culture code does
     * not.
     */
    override fun isLoginUrl(url: Url): Boolean =
        url.toString().contains(
            maiamUrl.newBuilder()
                .addPathSegments("user/login")
                .build()
                .toString()
        )

    /**
     * Only paths are compared, so hosts and query parameters never matter. endsWith lets a logout
     * path under a longer prefix still match. removeSurrounding drops slashes only when a path
     * both starts and ends with one. A reference path /deconnexion.html is left as is, and a
     * tested path /x/deconnexion.html matches it.
     */
    override fun isLogoutUrl(url: Url): Boolean =
        url.newBuilder().toUrl().path.removeSurrounding("/").endsWith(
            logoutUrl.newBuilder()
                .removeAllQueryParameters()
                .toUrl()
                .path
                .removeSurrounding("/")
        )

    /**
     * A URL counts as home when its path is empty, a single slash, or exactly the base path. The
     * base path carries the language prefix for Belgium, Luxembourg and Switzerland and has no
     * segments elsewhere.
     */
    override fun isHomeUrl(url: Url): Boolean =
        url.newBuilder().toUrl().path.run {
            isEmpty() || equals("/") || equals(baseUrlBuilder.toUrl().path)
        }

    /**
     * Built from the configured maiam base URL rather than the shop host, with the culture's
     * maiamCode appended as one flagged segment; isLoginUrl depends on this exact form.
     */
    override val maiamUrl: Url get() =
        configurationManager.currentConfiguration.maiamURL.newBuilder()
            .addPathSegment(prefManager.culture.maiamCode(), true)
            .build()

    /**
     * Only hosts are compared. A null URL gives false, because null never equals the non-null host
     * string.
     */
    override fun isEltaTiaHost(testedUrl: Url?): Boolean = testedUrl?.host == host

    /**
     * Keeps the app query parameters and any language prefix, and appends the path
     * apifront/v1/cash-back.
     */
    override val loyaltyBalanceUrl: Url get() =
        baseUrlBuilder
            .addPathSegments("apifront/v1/cash-back")
            .build()

    /**
     * Uses plain http and bypasses the base builder. The result has no app query parameters and no
     * language prefix: only the current host and the shortcut id as one segment.
     */
    override fun getLocalDeepLinkUrl(shortcutId: String): Url =
        Url.Builder()
            .scheme("http")
            .host(host)
            .addPathSegment(shortcutId)
            .build()

    /**
     * Each read creates a new builder, so callers can chain onto it without affecting one another.
     * Callers that call removeAllQueryParameters drop the three app parameters added here.
     */
    internal val baseUrlBuilder: Url.Builder
        get() = Url.Builder()
            .scheme(scheme)
            .host(host)
            .addQueryParameters(maQueries)
            .apply {
                // For these countries the branch evaluates to null and leaves the builder
                // untouched.
                when (prefManager.culture.country) {
                    Culture.Country.FRANCE,
                    Culture.Country.MAYOTTE,
                    Culture.Country.SPAIN,
                    Culture.Country.ITALY,
                    Culture.Country.PORTUGAL,
                    Culture.Country.NETHERLANDS,
                    Culture.Country.IRELAND,
                    Culture.Country.GERMANY,
                    Culture.Country.DENMARK,
                    Culture.Country.REUNION,
                    Culture.Country.GUADELOUPE,
                    Culture.Country.MARTINIQUE,
                    Culture.Country.FRENCH_GUIANA,
                    Culture.Country.AUSTRIA,
                    Culture.Country.NORWAY,
                    Culture.Country.SWEDEN,
                    Culture.Country.FINLAND -> null

                    // Multilingual countries get the language's maCode as the first segment.
                    // Belgian Dutch and Belgian French URLs therefore differ only by that prefix
                    // on the same be host.
                    Culture.Country.LUXEMBOURG,
                    Culture.Country.BELGIUM,
                    Culture.Country.SWITZERLAND -> addPathSegment(prefManager.culture.language.maCode, true)
                }
            }

    /**
     * Every URL built from the base uses https; getLocalDeepLinkUrl alone sets http.
     */
    private val scheme
        get() = "https"

    private val host
        get() = "www.${configurationManager.currentConfiguration.webHostSubDomain}.$domain"

    /**
     * Country top-level domain; France alone maps to com instead of its country code.
     */
    private val domain
        get() = when (prefManager.culture.country) {
            Culture.Country.LUXEMBOURG -> "lu"
            Culture.Country.REUNION -> "re"
            Culture.Country.GUADELOUPE -> "gp"
            Culture.Country.MARTINIQUE -> "mq"
            Culture.Country.FRENCH_GUIANA -> "gf"
            Culture.Country.MAYOTTE -> "yt"
            Culture.Country.NORWAY -> "no"
            Culture.Country.DENMARK -> "dk"
            Culture.Country.AUSTRIA -> "at"
            Culture.Country.FINLAND -> "fi"
            Culture.Country.IRELAND -> "ie"
            Culture.Country.SWEDEN -> "se"
            Culture.Country.BELGIUM -> "be"
            Culture.Country.PORTUGAL -> "pt"
            Culture.Country.NETHERLANDS -> "nl"
            Culture.Country.SWITZERLAND -> "ch"
            Culture.Country.GERMANY -> "de"
            Culture.Country.ITALY -> "it"
            Culture.Country.SPAIN -> "es"
            Culture.Country.FRANCE -> "com"
        }
            .run { this }

    /**
     * Localized cart segment, shared by getCartUrl and checkoutUrl.
     */
    private val cartPath
        get() = when (prefManager.culture.language) {
            Culture.Language.DANISH -> "kurv"
            Culture.Language.DUTCH -> "winkelwagen"
            Culture.Language.ENGLISH -> "basket"
            Culture.Language.FINNISH -> "kori"
            Culture.Language.FRENCH -> "panier"
            Culture.Language.GERMAN -> "einkaufskorb"
            Culture.Language.ITALIAN -> "carrello"
            Culture.Language.NORWEGIAN -> "handlekurv"
            Culture.Language.PORTUGUESE -> "cesto"
            Culture.Language.SPANISH -> "cesta"
            Culture.Language.SWEDISH -> "varukorg"
        }
            .run { this }

    /**
     * Localized account segment used by myAccountUrl, myOrdersUrl and orderTrackingUrl. Danish and
     * Norwegian share minkonto.
     */
    private val myAccountPath: String
        get() = when (prefManager.culture.language) {
            Culture.Language.DANISH, Culture.Language.NORWEGIAN -> "minkonto"
            Culture.Language.DUTCH -> "mijnaccount"
            Culture.Language.ENGLISH -> "myaccount"
            Culture.Language.FINNISH -> "omatili"
            Culture.Language.FRENCH -> "moncompte"
            Culture.Language.GERMAN -> "meinkonto"
            Culture.Language.ITALIAN -> "mioconto"
            Culture.Language.PORTUGUESE -> "aminhaconta"
            Culture.Language.SPANISH -> "micuenta"
            Culture.Language.SWEDISH -> "mittkonto"
        }
            .run { this }

    /**
     * Localized orders page appended after the account segment in myOrdersUrl.
     */
    private val orderPath: String
        get() = when (prefManager.culture.language) {
            Culture.Language.DANISH -> "ordrer.html"
            Culture.Language.DUTCH -> "bestellingen.html"
            Culture.Language.ENGLISH -> "orders.html"
            Culture.Language.FINNISH -> "tilaukset.html"
            Culture.Language.FRENCH -> "commandes.html"
            Culture.Language.GERMAN -> "bestellungen.html"
            Culture.Language.ITALIAN -> "ordini.html"
            Culture.Language.NORWEGIAN -> "bestillinger.html"
            Culture.Language.PORTUGUESE -> "encomendas.html"
            Culture.Language.SPANISH -> "pedidos.html"
            Culture.Language.SWEDISH -> "bestallningar.html"
        }
            .run { this }

    /**
     * Public but outside the overridden interface. isLogoutUrl compares its path against tested
     * URLs after removing the query parameters.
     */
    val logoutUrl: Url
        get() = baseUrlBuilder
            .addPathSegment(logoutPath)
            .build()

    /**
     * Localized logout page that forms the final segment of logoutUrl.
     */
    private val logoutPath: String
        get() = when (prefManager.culture.language) {
            Culture.Language.DANISH -> "forbindelse-afbrudt.html"
            Culture.Language.DUTCH -> "afmelden.html"
            Culture.Language.ENGLISH -> "disconnection.html"
            Culture.Language.FINNISH -> "katkaisu.html"
            Culture.Language.FRENCH -> "deconnexion.html"
            Culture.Language.GERMAN -> "abmeldung.html"
            Culture.Language.ITALIAN -> "disconnetti.html"
            Culture.Language.NORWEGIAN -> "frakobling.html"
            Culture.Language.PORTUGUESE -> "terminarsessao.html"
            Culture.Language.SPANISH -> "desconexion.html"
            Culture.Language.SWEDISH -> "frankoppling.html"
        }
            .run { this }

    /**
     * The three fixed app parameters added to every URL built from the base; a new map is created
     * on each read.
     */
    private val maQueries: Map<String, String>
        get() = mapOf("origin" to "app-v2", "ua" to "android", "app_specific_price" to "true")

    /**
     * Consent-notice parameter pair, read only by getCartUrl when the caller asks for it.
     */
    private val didomiQuery = "didomiConfig.notice.enable" to "false"
}

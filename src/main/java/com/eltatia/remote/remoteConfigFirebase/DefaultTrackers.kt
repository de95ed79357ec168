/*
 * Supplies a fixed tracking-consent configuration built only from constants: thirteen
 * language-keyed lists of four consent categories, one shared tracker list tagged with category
 * keys, and a version number of 2. The internal defaultTrackingConsent getter is the entry point.
 * It has no backing field, so every read builds a new TrackingConsentInternal and a new HashMap,
 * while the private lists are top-level vals created once. Because it is a getter, it may sit
 * above the lists it reads: an initialised top-level val placed there would run before them and
 * capture null references. Categories and trackers are linked only by equal key strings.
 */
package com.eltatia.remote.remoteConfigFirebase

import com.eltatia.remote.remoteConfigFirebase.model.TrackerCategoryInternal
import com.eltatia.remote.remoteConfigFirebase.model.TrackerInternal
import com.eltatia.remote.remoteConfigFirebase.model.TrackingConsentInternal

// Localized categories keyed by language code, the tracker list and the consent version
internal val defaultTrackingConsent: TrackingConsentInternal
    get() = TrackingConsentInternal(
        categories = hashMapOf(
            "fr" to frCategories,
            "en" to enCategories,
            "de" to deCategories,
            "es" to esCategories,
            "pt" to ptCategories,
            "fl" to flCategories,
            "it" to itCategories,
            "fi" to fiCategories,
            "sv" to svCategories,
            "da" to daCategories,
            "no" to noCategories,
            "br" to brCategories,
            "ar" to arCategories
        ),
        trackers = trackers,
        version = 2
    )

/**
 * French texts, stored under the map key "fr". Every language list in this file has the same
 * shape, checked list by list: four entries in the order TECHNICAL, STATISTICS, TARGETING,
 * PERSONALISED, with isLocked true only on TECHNICAL and false on the other three. listOf keeps
 * that declaration order and returns a read-only List, so holders of this reference see the
 * entries in this sequence and cannot add to them through it. Each list is built on its own, so
 * adding a category means adding it to all thirteen lists.
 */
private val frCategories = listOf(
    TrackerCategoryInternal(
        key = "TECHNICAL",
        title = "Cookies techniques",
        description = "Ces cookies sont utilisés par Mister Auto pour permettre une navigation optimale sur l'app et assurer son bon fonctionnement (mémorisation du panier, accès au compte, enregistrement des préférences du visiteur…). Ils ne peuvent pas être désactivés.",
        isLocked = true
    ), TrackerCategoryInternal(
        key = "STATISTICS",
        title = "Cookies de suivi d'audience",
        description = "Ces cookies nous permettent d’évaluer l’utilisation et les performances de notre app afin d’optimiser son fonctionnement.",
        isLocked = false
    ), TrackerCategoryInternal(
        key = "TARGETING",
        title = "Cookies de partenaires publicitaire",
        description = "Ces cookies permettent à nos partenaires publicitaires de vous adresser des messages ciblés et personnalisés.",
        isLocked = false
    ), TrackerCategoryInternal(
        key = "PERSONALISED",
        title = "Cookies de personnalisation",
        description = "Ces cookies permettent de vous offrir une expérience sur l'app adaptée en fonction de votre navigation : recommandations produits, mise en avant des produits consultés…",
        isLocked = false
    )
)

/**
 * The STATISTICS title is in French,
 * so the English list does not mirror the other languages text for text. The two description
 * pieces are joined with no space between "correct" and "operation", which yields one run-on word
 * in the rendered text.
 */
private val enCategories = listOf(
    TrackerCategoryInternal(
        key = "TECHNICAL",
        title = "Technical cookies",
        description = "Mister Auto uses technical cookies to offer optimal navigation on our site and ensure correct" +
                "operation (saved basket, account access, recorded visitor preferences…). These may not be deactivated.",
        isLocked = true
    ), TrackerCategoryInternal(
        key = "STATISTICS",
        title = "Cookies de suivi d'audience",
        description = "These cookies enable us to optimise the function and operation of our app by allowing us to evaluate both how the app is used and how it performs.",
        isLocked = false
    ), TrackerCategoryInternal(
        key = "TARGETING",
        title = "Advertising partners cookies",
        description = "These cookies allow our advertising partners to send you targeted and personalised ads.",
        isLocked = false
    ), TrackerCategoryInternal(
        key = "PERSONALISED",
        title = "Personalised cookies",
        description = "These cookies provide you with a mobile app experience tailored to the way you browse: product recommendations, highlighting of items already viewed, etc.",
        isLocked = false
    )
)

/**
 * German texts under "de". The TECHNICAL description is two literals joined with +, and the first
 * one ends in a space, so the joined text keeps a gap between the two sentences. Removing that
 * space, or splitting a literal elsewhere without one, would run the last word of one piece into
 * the first word of the next in the stored description.
 */
private val deCategories = listOf(
    TrackerCategoryInternal(
        key = "TECHNICAL",
        title = "Technische Cookies",
        description = "Mister Auto verwendet technische Cookies, um Ihnen eine optimale Navigation auf unserer Webseite zu ermöglichen und den fehlerfreien Betrieb sicherzustellen (gespeicherter Warenkorb, Zugang zum Kundenkonto, erfasste Besucherpräferenzen etc.). " + "Diese können nicht deaktiviert werden.",
        isLocked = true
    ), TrackerCategoryInternal(
        key = "STATISTICS",
        title = "Cookies zur Zielgruppenverfolgung",
        description = "Diese Cookies ermöglichen es uns, die Nutzung und Leistung unserer mobilen Anwendung zu bewerten, um ihre Funktionsweise zu optimieren.",
        isLocked = false
    ), TrackerCategoryInternal(
        key = "TARGETING",
        title = "Cookies von Werbepartnern",
        description = "Diese Cookies erlauben es unseren Werbepartnern, Ihnen gezielte und personalisierte Werbung zu schicken.",
        isLocked = false
    ), TrackerCategoryInternal(
        key = "PERSONALISED",
        title = "Cookies zur Personalisierung",
        description = "Diese Cookies ermöglichen es uns, Ihnen ein an Ihre Navigation auf der mobilen Anwendung angepasstes Erlebnis anzubieten: Produktempfehlungen, Hervorhebung der angesehenen Artikel, usw.",
        isLocked = false
    )
)

/**
 * Spanish texts under "es". All four entries, meaning titles, descriptions and lock flags, are
 * repeated field for field in arCategories. A wording change here therefore does not reach the
 * "ar" map entry unless it is also made there, and the two lists can drift apart without any
 * error.
 */
private val esCategories = listOf(
    TrackerCategoryInternal(
        key = "TECHNICAL",
        title = "Cookies técnicas",
        description = "Mister Auto usa cookies técnicas para ofrecerte una navegación óptima en nuestro sitio y garantizar su funcionamiento correcto (acceso a la cuenta, productos en el carrito de compra, preferencias guardadas…). Estas cookies no se pueden desactivar.",
        isLocked = true
    ), TrackerCategoryInternal(
        key = "STATISTICS",
        title = "Cookies de seguimiento de visitas",
        description = "Estas cookies nos permiten evaluar el uso y el rendimiento de nuestra plicación móvil para optimizar su funcionamiento.",
        isLocked = false
    ), TrackerCategoryInternal(
        key = "TARGETING",
        title = "Cookies de socios publicitarios",
        description = "Estas cookies permiten a nuestros socios publicitarios enviarle anuncios personalizados y dirigidos.",
        isLocked = false
    ), TrackerCategoryInternal(
        key = "PERSONALISED",
        title = "Cookies personalizadas",
        description = "Estas cookies permiten ofrecerle una experiencia en la aplicación móvil adaptada en función de su navegación: recomendaciones de productos, destacar artículos consultados, etc.",
        isLocked = false
    )
)

/**
 * Portuguese texts under "pt". brCategories copies the TECHNICAL and TARGETING entries from here
 * word for word but has its own STATISTICS and PERSONALISED wording. Edits to the two shared texts
 * have to be made in both lists, while edits to the other two stay local to each.
 */
private val ptCategories = listOf(
    TrackerCategoryInternal(
        key = "TECHNICAL",
        title = "Cookies técnicos",
        description = "A Mister Auto utiliza cookies técnicos a fim de oferecer uma navegação ótima no nosso site e assegurar o seu bom funcionamento (memorização do carrinho de compras, acesso à conta, registo de preferências do visitante…). Estes cookies não devem ser desativados.",
        isLocked = true
    ), TrackerCategoryInternal(
        key = "STATISTICS",
        title = "Cookies de rastreamento de público-alvo",
        description = "Estes cookies permitem-nos avaliar a sua utilização e desempenho da nossa app móvel para otimizar o seu funcionamento.",
        isLocked = false
    ), TrackerCategoryInternal(
        key = "TARGETING",
        title = "Cookies de parceiros publicitários",
        description = "Estes cookies permitem aos nossos parceiros publicitários enviar-lhe anúncios segmentados e personalizados.",
        isLocked = false
    ), TrackerCategoryInternal(
        key = "PERSONALISED",
        title = "Cookies personalizados",
        description = "Estes cookies permitem-nos oferecer-lhe uma experiência na app móvel adaptada em função da sua navegação: recomendações produtos, destaque dos artigos consultados...",
        isLocked = false
    )
)

/**
 * Dutch-language texts, reachable only through the map key "fl", which the property name also
 * follows. Each TrackerCategoryInternal in this file is its own object, so editing a title or
 * description in this list never changes any other language, even where the wording is similar.
 */
private val flCategories = listOf(
    TrackerCategoryInternal(
        key = "TECHNICAL",
        title = "Technische cookies",
        description = "Technische cookies worden door Mister Auto gebruikt om een optimaal gebruik van de site mogelijk te maken en om de goede werking ervan te verzekeren (het onthouden van de inhoud van het winkelmandje, toegang tot de account, registratie van de voorkeuren van de bezoeker....). Ze kunnen niet worden uitgeschakeld.",
        isLocked = true
    ), TrackerCategoryInternal(
        key = "STATISTICS",
        title = "Cookies voor het opvolgen van de bezoekers",
        description = "Dankzij deze cookies kunnen wij het gebruik en de prestaties van onze mobiele applicatie meten voor een optimale werking.",
        isLocked = false
    ), TrackerCategoryInternal(
        key = "TARGETING",
        title = "Cookies van advertentiepartners",
        description = "Deze cookies stellen onze advertentiepartners in staat om u gerichte en gepersonaliseerde berichten te sturen.",
        isLocked = false
    ), TrackerCategoryInternal(
        key = "PERSONALISED",
        title = "Personalisatie cookies",
        description = "Met deze cookies bieden wij u een geoptimaliseerde gebruikerservaring in onze mobiele applicatie op basis van uw surfgedrag: productaanbevelingen, naar voren plaatsen van eerder bekeken artikelen...",
        isLocked = false
    )
)

/**
 * Italian texts under "it". The key values are plain string literals repeated in every list rather
 * than shared constants. A misspelt key in one language would produce a fifth distinct key for
 * that language only, and nothing in this file would catch it.
 */
private val itCategories = listOf(
    TrackerCategoryInternal(
        key = "TECHNICAL",
        title = "Cookies tecnici",
        description = "Mister Auto utilizza dei cookies tecnici per permettere una navigazione ottimale del sito e assicurare il suo corretto funzionamento (salvataggio automatico dei prodotti nel carrello, accesso all'account, memorizzazione delle preferenze…). Questi cookies non possono essere disattivati.",
        isLocked = true
    ), TrackerCategoryInternal(
        key = "STATISTICS",
        title = "Cookies di tracciamento",
        description = "Questi cookie ci permettono di valutare l'uso e le prestazioni della nostra applicazione mobile al fine di ottimizzarne il funzionamento.",
        isLocked = false
    ), TrackerCategoryInternal(
        key = "TARGETING",
        title = "Cookies dei partner pubblicitari",
        description = "Questi cookies permettono ai nostri partner pubblicitari di inviarvi messaggi mirati e personalizzati.",
        isLocked = false
    ), TrackerCategoryInternal(
        key = "PERSONALISED",
        title = "Cookies di personalizzazione",
        description = "Questi cookie ci permettono di offrirti un'esperienza sull'applicazione mobile adatta alla tua navigazione: suggerimenti di prodotti, evidenziazione degli articoli consultati...",
        isLocked = false
    )
)

/**
 * Finnish texts under "fi". isLocked is written out separately in every list instead of being
 * derived from the key, so changing the lock on a category means changing the same entry in all
 * thirteen lists by hand to keep the languages in step.
 */
private val fiCategories = listOf(
    TrackerCategoryInternal(
        key = "TECHNICAL",
        title = "Teknisiä evästeitä",
        description = "Mister Auto käyttää teknisiä evästeitä optimaalisen sivustolla navigoinnin mahdollistamiseksi ja varmistaakseen sivuston oikeanlaisen toiminnan (tallennettu ostoskori, tilin käyttöoikeudet, tallennetut käyttäjäasetukset ...). Näitä ei voi poistaa käytöstä.",
        isLocked = true
    ), TrackerCategoryInternal(
        key = "STATISTICS",
        title = "Yleisön seurantaevästeet",
        description = "Näiden evästeiden avulla voimme arvioida mobiilisovellustemme käyttöä ja suorituskykyä optimoidaksemme niiden toiminnan.",
        isLocked = false
    ), TrackerCategoryInternal(
        key = "TARGETING",
        title = "Mainoskumppanien käyttämät evästeet",
        description = "Näiden evästeiden avulla mainoskumppanimme voivat lähettää sinulle kohdistettuja ja personoituja mainoksia.",
        isLocked = false
    ), TrackerCategoryInternal(
        key = "PERSONALISED",
        title = "Personoidut evästeet",
        description = "Näiden evästeiden avulla voimme tarjota omaan käyttöösi sovelletun käyttäjäkokemuksen: tuotesuosituksia, katsottujen artikkelien esittelyjä jne...",
        isLocked = false
    )
)

/**
 * Swedish texts under "sv". Titles and descriptions are free text that differs per language; only
 * key and isLocked are repeated identically across all lists, so those two fields are what must
 * agree when entries are added or reordered.
 */
private val svCategories = listOf(
    TrackerCategoryInternal(
        key = "TECHNICAL",
        title = "Tekniska cookies",
        description = "Mister Auto använder tekniska cookies för att kunna erbjuda en optimal navigering på vår webbsida och för att säkerställa en felfri upplevelse (sparad varukorg, kontoåtkomst, sparade inställningar ...). Dessa kan inte avaktiveras.",
        isLocked = true
    ), TrackerCategoryInternal(
        key = "STATISTICS",
        title = "Spårningscookies",
        description = "Dessa cookies gör det möjligt för oss att utvärdera användningen och prestandan av vår mobilapp för att optimera dess funktion.",
        isLocked = false
    ), TrackerCategoryInternal(
        key = "TARGETING",
        title = "Tredje parts cookies",
        description = "Dessa cookies gör det möjligt för våra annonspartners att skicka dig anpassade annonser.",
        isLocked = false
    ), TrackerCategoryInternal(
        key = "PERSONALISED",
        title = "Anpassade cookies",
        description = "Med dessa cookies kan vi erbjuda en upplevelse av vår mobilapp anpassad efter din surfning: produktrekommendationer, markering av artiklar som visats...",
        isLocked = false
    )
)

/**
 * Danish texts under "da". Like the other lists, it keeps the four keys in the same order with
 * TECHNICAL first, so a consumer that relies on position sees the same category at each index
 * whatever the language.
 */
private val daCategories = listOf(
    TrackerCategoryInternal(
        key = "TECHNICAL",
        title = "Tekniske cookies",
        description = "Mister Auto bruger tekniske cookies til at sikre dig optimal navigation på vores side, gemme din indkøbskurv, adgang til din konto og dine indstillinger. Disse må ikke deaktiveres.",
        isLocked = true
    ), TrackerCategoryInternal(
        key = "STATISTICS",
        title = "Cookies til målgruppesporing",
        description = "Disse cookies giver os mulighed for at evaluere brugen og ydeevnen af vores mobilapp for at optimere driften af den.",
        isLocked = false
    ), TrackerCategoryInternal(
        key = "TARGETING",
        title = "Cookies fra annoncepartnere",
        description = "Disse cookies tillader vores annoncepartnere at målrette og personliggøre annoncer til dig.",
        isLocked = false
    ), TrackerCategoryInternal(
        key = "PERSONALISED",
        title = "Personliggjorte cookies",
        description = "Disse cookies giver os mulighed for at give dig en oplevelse med mobilappen, der er tilpasset din browseroplevelse: produktanbefalinger, fremhævning af de viste artikler osv.",
        isLocked = false
    )
)

/**
 * Norwegian texts under "no". It has the same four keys and lock flags as every other list.
 */
private val noCategories = listOf(
    TrackerCategoryInternal(
        key = "TECHNICAL",
        title = "Tekniske informasjonskapsler",
        description = "Mister Auto bruker tekniske informasjonskapsler for å tilby optimal navigering på nettstedet vårt og sikre korrekt drift (lagret handlekurv, kontotilgang, registrerte besøkspreferanser ...). Disse kan ikke deaktiveres.",
        isLocked = true
    ), TrackerCategoryInternal(
        key = "STATISTICS",
        title = "Publikumsporende informasjonskapsler",
        description = "Disse informasjonskapslene lar oss evaluere bruken og ytelsen til mobilappen vår for å optimalisere driften.",
        isLocked = false
    ), TrackerCategoryInternal(
        key = "TARGETING",
        title = "Informasjonskapsler hos annonsepartnere",
        description = "Disse informasjonskapslene lar våre annonseringspartnere sende deg målrettede og personlige annonser.",
        isLocked = false
    ), TrackerCategoryInternal(
        key = "PERSONALISED",
        title = "Personaliserte informasjonskapsler",
        description = "Disse informasjonskapslene tillater oss å gi deg en opplevelse av mobilapplikasjonen tilpasset din nettleseropplevelse: produktanbefalinger, fremheving av artiklene som vises, osv.",
        isLocked = false
    )
)

/**
 * Texts stored under the map key "br", written in Portuguese. ptCategories notes which two entries
 * match it word for word and which two differ.
 */
private val brCategories = listOf(
    TrackerCategoryInternal(
        key = "TECHNICAL",
        title = "Cookies técnicos",
        description = "A Mister Auto utiliza cookies técnicos a fim de oferecer uma navegação ótima no nosso site e assegurar o seu bom funcionamento (memorização do carrinho de compras, acesso à conta, registo de preferências do visitante…). Estes cookies não devem ser desativados.",
        isLocked = true
    ), TrackerCategoryInternal(
        key = "STATISTICS",
        title = "Cookies de rastreamento de público-alv",
        description = "Estes cookies nos permitem avaliar a utilização e o desempenho do nosso aplicativo móvel, a fim de otimizar o seu funcionamento.",
        isLocked = false
    ), TrackerCategoryInternal(
        key = "TARGETING",
        title = "Cookies de parceiros publicitários",
        description = "Estes cookies permitem aos nossos parceiros publicitários enviar-lhe anúncios segmentados e personalizados.",
        isLocked = false
    ), TrackerCategoryInternal(
        key = "PERSONALISED",
        title = "Cookies personalizados",
        description = "Estes cookies nos permitem proporcionar a você uma experiência no aplicativo móvel adaptada conforme a sua navegação: recomendações de produtos, destaque dos artigos visualizados, etc.",
        isLocked = false
    )
)

/**
 * Stored under the map key "ar". Every entry equals the matching one in esCategories, so a lookup
 * by "ar" or "es" yields identical titles, descriptions and lock flags.
 */
private val arCategories = listOf(
    TrackerCategoryInternal(
        key = "TECHNICAL",
        title = "Cookies técnicas",
        description = "Mister Auto usa cookies técnicas para ofrecerte una navegación óptima en nuestro sitio y garantizar su funcionamiento correcto (acceso a la cuenta, productos en el carrito de compra, preferencias guardadas…). Estas cookies no se pueden desactivar.",
        isLocked = true
    ), TrackerCategoryInternal(
        key = "STATISTICS",
        title = "Cookies de seguimiento de visitas",
        description = "Estas cookies nos permiten evaluar el uso y el rendimiento de nuestra plicación móvil para optimizar su funcionamiento.",
        isLocked = false
    ), TrackerCategoryInternal(
        key = "TARGETING",
        title = "Cookies de socios publicitarios",
        description = "Estas cookies permiten a nuestros socios publicitarios enviarle anuncios personalizados y dirigidos.",
        isLocked = false
    ), TrackerCategoryInternal(
        key = "PERSONALISED",
        title = "Cookies personalizadas",
        description = "Estas cookies permiten ofrecerle una experiencia en la aplicación móvil adaptada en función de su navegación: recomendaciones de productos, destacar artículos consultados, etc.",
        isLocked = false
    )
)

/**
 * One flat list shared by every language: tracker names and links are not localised, and the same
 * List object goes into every TrackingConsentInternal the getter builds. Each TrackerInternal
 * receives, by position, a category key, a display name and a policy link. The 22 entries run in
 * key groups: 5 TECHNICAL, 6 STATISTICS, 5 PERSONALISED and 6 TARGETING. One service can appear
 * under several keys, each time with a different display name. Each key string must equal one of
 * the four category keys exactly, since nothing here ties them together by type.
 */
private val trackers = listOf(
    TrackerInternal("TECHNICAL", "Algolia Search", "https://www.algolia.com/policies/privacy/"),
    TrackerInternal("TECHNICAL", "Firebase Crashlytics", "https://firebase.google.com/support/privacy"),
    TrackerInternal("TECHNICAL", "Firebase Remote Config", "https://firebase.google.com/support/privacy"),
    TrackerInternal("TECHNICAL", "Firebase Storage", "https://firebase.google.com/support/privacy"),
    TrackerInternal("TECHNICAL", "Youtube", "https://www.youtube.com/intl/ALL_uk/howyoutubeworks/our-commitments/protecting-user-data/"),
    TrackerInternal("STATISTICS", "AppsFlyer", "https://www.appsflyer.com/fr/website-privacy-policy/"),
    TrackerInternal("STATISTICS", "Critéo", "https://www.criteo.com/fr/privacy/your-rights/"),
    TrackerInternal("STATISTICS", "Firebase Analytics", "https://firebase.google.com/support/privacy"),
    TrackerInternal("STATISTICS", "Algolia Analytics", "https://www.algolia.com/policies/privacy/"),
    TrackerInternal("STATISTICS", "Google Analytics", "https://policies.google.com/technologies/partner-sites"),
    TrackerInternal("STATISTICS", "Hotjar", "https://www.hotjar.com/legal/policies/privacy"),
    TrackerInternal("PERSONALISED", "Target2sell", "https://www.target2sell.com/en/"),
    TrackerInternal("PERSONALISED", "AB Tasty", "https://www.abtasty.com/gdpr-compliance/"),
    TrackerInternal("PERSONALISED", "Algolia", "https://www.algolia.com/policies/privacy/"),
    TrackerInternal("PERSONALISED", "Criteo", "https://www.criteo.com/privacy/how-we-use-your-data/"),
    TrackerInternal("PERSONALISED", "Beyable", "https://beyable.com/optout/"),
    TrackerInternal("TARGETING", "Google Ads", "https://policies.google.com/technologies/partner-sites"),
    TrackerInternal("TARGETING", "Google Search Ads 360", "https://policies.google.com/technologies/partner-sites"),
    TrackerInternal(
        "TARGETING",
        "Bing Ads",
        "https://account.microsoft.com/account/privacy?refd=privacy.microsoft.com&amp;destrt=privacy-dashboard"
    ),
    TrackerInternal("TARGETING", "Kelkoo", "https://www.kelkoo.co.uk/company-pages/cookie-policy/"),
    TrackerInternal("TARGETING", "Firebase", "https://policies.google.com/privacy"),
    TrackerInternal("TARGETING", "Zopim", "https://www.zendesk.fr/company/privacy-and-data-protection/")
)

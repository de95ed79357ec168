/*
 * Maps a culture, or a fixed purpose, to an Algolia index on one of three search clients. Each
 * client is built once, on first use, and then reused, while each getter and function calls
 * initIndex again on every call. Catalog, tire and chain index names end with the culture's
 * toMACode() value. The mono index is chosen by culture group, and the oem, barcode, video,
 * reviews and tooltips indexes ignore culture.
 */
package com.eltatia.remote.algolia

import com.algolia.search.client.ClientSearch
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.Culture.*

object AlgoliaIndexFactory {

    // by lazy delays building a client until the first lookup that uses it, so a client that no
    // lookup reaches is never created.
    private val CLIENT_ALG19O0IEK by lazy { ClientSearch(ApplicationID("YOUR_ALGOLIA_APP_ID_1"), APIKey("YOUR_ALGOLIA_API_KEY_1")) }
    private val CLIENT_06YL843TMG by lazy { ClientSearch(ApplicationID("YOUR_ALGOLIA_APP_ID_2"), APIKey("YOUR_ALGOLIA_API_KEY_2")) }
    private val CLIENT_Y1FSLE7TFT by lazy { ClientSearch(ApplicationID("YOUR_ALGOLIA_APP_ID_3"), APIKey("YOUR_ALGOLIA_API_KEY_3")) }

    fun getCatalogIndex(culture: Culture) = CLIENT_ALG19O0IEK.initIndex(IndexName("prod_supercat_${culture.toMACode()}"))

    // Several cultures share one index, e.g. IRELAND_ENGLISH and DENMARK_DANISH both read
    // prod_monoindex_GBen. The when has no else branch, so each new Culture value needs its own
    // branch here.
    fun getMonoIndex(culture: Culture) = when (culture) {
        BELGIUM_FRENCH,
        FRANCE_FRENCH,
        LUXEMBOURG_FRENCH,
        SWITZERLAND_FRENCH -> CLIENT_Y1FSLE7TFT.initIndex(IndexName("prod_monoindex_FRfr"))

        FRENCH_GUIANA_FRENCH,
        GUADELOUPE_FRENCH,
        MARTINIQUE_FRENCH,
        MAYOTTE_FRENCH,
        REUNION_FRENCH -> CLIENT_Y1FSLE7TFT.initIndex(IndexName("prod_monoindex_GPfr"))

        BELGIUM_DUTCH,
        NETHERLANDS_DUTCH -> CLIENT_Y1FSLE7TFT.initIndex(IndexName("prod_monoindex_NLfl"))

        AUSTRIA_GERMAN,
        GERMANY_GERMAN,
        LUXEMBOURG_GERMAN,
        SWITZERLAND_GERMAN -> CLIENT_06YL843TMG.initIndex(IndexName("prod_monoindex_DEde"))

        SWEDEN_SWEDISH -> CLIENT_06YL843TMG.initIndex(IndexName("prod_monoindex_SEsv"))
        PORTUGAL_PORTUGUESE -> CLIENT_ALG19O0IEK.initIndex(IndexName("prod_monoindex_PTpt"))
        SPAIN_SPANISH -> CLIENT_ALG19O0IEK.initIndex(IndexName("prod_monoindex_ESes"))
        ITALY_ITALIAN -> CLIENT_06YL843TMG.initIndex(IndexName("prod_monoindex_ITit"))

        IRELAND_ENGLISH,
        NORWAY_NORWEGIAN,
        FINLAND_FINNISH,
        DENMARK_DANISH -> CLIENT_ALG19O0IEK.initIndex(IndexName("prod_monoindex_GBen"))
    }

    // A custom getter rather than a stored value, so each read returns a new index handle.
    val oemIndex
        get() = CLIENT_ALG19O0IEK.initIndex(IndexName("prod_oem_FRfr"))

    val barcodeIndex
        get() = CLIENT_ALG19O0IEK.initIndex(IndexName("prod_barcode_FRfr"))

    fun getTireIndex(culture: Culture) =
        CLIENT_ALG19O0IEK.initIndex(IndexName("prod_pneus_${culture.toMACode()}"))

    fun getChainIndex(culture: Culture) =
        CLIENT_ALG19O0IEK.initIndex(IndexName("prod_chaines_${culture.toMACode()}"))

    val videoIndex
        get() = CLIENT_ALG19O0IEK.initIndex(IndexName("prod_app_video"))

    val reviewsIndex
        get() = CLIENT_ALG19O0IEK.initIndex(IndexName("prod_reviews_FRfr"))

    val tooltipsIndex
        get() = CLIENT_ALG19O0IEK.initIndex(IndexName("prod_tooltips_FRfr"))
}

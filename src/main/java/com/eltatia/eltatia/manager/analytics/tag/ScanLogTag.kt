/*
 * Names barcode scan events (a search tap, plus found and not-found outcomes) and the barcode and
 * article id data keys.
 */
package com.eltatia.eltatia.manager.analytics.tag

object ScanLogTag {

    const val EVENT_SEARCH_BUTTON_CLICKED = "barcodeSearchButtonTapped"

    const val DATA_KEY_BARCODE = "barcode"
    const val DATA_KEY_ARTICLE_ID = "articleId"

    const val EVENT_PRODUCT_FOUND     = "barcodeProductFound"
    const val EVENT_NO_PRODUCT_FOUND  = "barcodeNoProductFound"

}

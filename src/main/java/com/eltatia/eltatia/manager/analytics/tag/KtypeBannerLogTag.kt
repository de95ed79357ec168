/*
 * One click event for the ktype banner, with a key carrying the ktype.
 */
package com.eltatia.eltatia.manager.analytics.tag

object KtypeBannerLogTag {
    const val EVENT_CLICKED = "ktypeBannerClicked"

    const val DATA_KEY_KTYPE = "ktype"
}

/*
 * Event names for clicks on each catalog level, from super category through category, family and
 * generic to extra.
 */
package com.eltatia.eltatia.manager.analytics.tag

object CatFamGenLogTag {
    const val EVENT_SUPER_CATEGORY_CLICKED = "superCategoryClicked"
    const val EVENT_CATEGORY_CLICKED = "categoryClicked"
    const val EVENT_FAMILY_CLICKED = "familyClicked"
    const val EVENT_GENERIC_CLICKED = "genericClicked"
    const val EVENT_EXTRA_CLICKED = "extraClicked"
    /**
     * Each level except extra has one ID key and one name key; extra has no key pair here.
     */
    const val DATA_KEY_SUPER_CATEGORY_ID = "superCategoryID"
    const val DATA_KEY_SUPER_CATEGORY_NAME = "superCategoryName"
    const val DATA_KEY_CAT_ID = "categoryID"
    const val DATA_KEY_CAT_NAME = "categoryName"
    const val DATA_KEY_FAM_ID = "familyID"
    const val DATA_KEY_FAM_NAME = "familyName"
    const val DATA_KEY_GEN_ID = "genericID"
    const val DATA_KEY_GEN_NAME = "genericName"
}

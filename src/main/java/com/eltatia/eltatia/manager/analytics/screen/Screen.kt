/*
 * Gives each tracked screen of the app a fixed screen name and a category string, read through the
 * enum's two properties. The category strings come from private top-level constants declared below
 * the enum. Because they are compile-time constants, the entry arguments can use them even though
 * they appear later in the file. Entries are grouped by area of the app, and screen names are
 * built from underscore-separated segments such as main_home_* or garage_vehicleAdd_*.
 */
package com.eltatia.eltatia.manager.analytics.screen

/**
 * Each entry fixes its screenName and category; nothing derives or changes them at runtime.
 */
enum class Screen(val screenName: String, val category: String) {
    HOME_MAIN("main_home_treeView", CATEGORY_MY_INDEX),
    SEARCH_MAIN("main_search", CATEGORY_MY_INDEX),

    HOME_SEARCH("main_home_search", CATEGORY_MY_INDEX),
    HOME_LISTING("main_home_productList", CATEGORY_INDEX),
    HOME_FILTER("main_home_filterList", CATEGORY_INDEX),
    HOME_VIDEOS("main_home_videos", CATEGORY_MY_INDEX),

    /**
     * The garage entries share CATEGORY_MY_GARAGE and extend the vehicle-add path by suffix, e.g.
     * garage_vehicleAdd_plate followed by _help or _notFound.
     */
    VEHICLE_LIST("garage", CATEGORY_MY_GARAGE),
    ADD_VEHICLE("garage_vehicleAdd", CATEGORY_MY_GARAGE),
    VEHICLE_PLATE("garage_vehicleAdd_plate", CATEGORY_MY_GARAGE),
    VEHICLE_PLATE_HELP("garage_vehicleAdd_plate_help", CATEGORY_MY_GARAGE),
    VEHICLE_PLATE_NOT_FOUND("garage_vehicleAdd_plate_notFound", CATEGORY_MY_GARAGE),
    VEHICLE_NI("garage_vehicleAdd_ni", CATEGORY_MY_GARAGE),
    VEHICLE_NI_HELP("garage_vehicleAdd_ni_help", CATEGORY_MY_GARAGE),
    VEHICLE_NI_NOT_FOUND("garage_vehicleAdd_ni_notFound", CATEGORY_MY_GARAGE),
    VEHICLE_GENERIC("garage_vehicleAdd_bme", CATEGORY_MY_GARAGE),
    VEHICLE_GENERIC_HELP("garage_vehicleAdd_bme_help", CATEGORY_MY_GARAGE),
    BME("garage_bme_selector", CATEGORY_MY_GARAGE),
    /**
     * ABOUT_DATA sits among the garage entries but uses the general terms category.
     */
    ABOUT_DATA("privacy", CATEGORY_GENERAL_TERMS),
    SEARCH_VEHICLE("garage_vehicle_searchResult", CATEGORY_MY_GARAGE),

    CART_WEBVIEW("main_basket_webview", CATEGORY_CHECKOUT_BASKET),
    ACCOUNT_WEBVIEW("main_account_webview", CATEGORY_INDEX),
    SETTINGS("main_settings", CATEGORY_MY_DETAILS),
    SETTINGS_LANGUAGE("main_settings_language", CATEGORY_MY_DETAILS),
    SETTINGS_WEBVIEW("main_settings_webview", CATEGORY_MY_DETAILS),
    FEEDBACK("feedback", CATEGORY_MY_FEEDBACK),

    /**
     * WIZARD, SCAN and every entry from ONBOARDING_CAROUSEL to the end pass an empty string as
     * category instead of one of the constants.
     */
    WIZARD("productFilterWizard", ""),
    SCAN("scan", ""),
    OBD("obd", CATEGORY_MY_INDEX),

    PRODUCT("main_home_product", CATEGORY_LISTING_PRODUCT_ITEM),
    OFFERS_PANEL("main_home_offers", CATEGORY_ITEM_PRODUCT_OFFERS),
    ADD_PRODUCT_CONFIRMATION("main_home_addProductConfirmation", CATEGORY_ITEM_PRODUCT_INFORMATION),

    ONBOARDING_CAROUSEL("onboarding_carousel", ""),

    /**
     * This screen name is camel case with no underscore segments, unlike its neighbours.
     */
    HOME_PRODUCT_REVIEW_LIST("HomeProductReviewList", ""),

    MAIN_TRACKING_CONSENT("onboarding_tracking_main", ""),
    CUSTOM_TRACKING_CONSENT("onboarding_tracking_custom", ""),

    SETTINGS_TEC_DOC("settings_tec_doc", ""),

    COMPARATOR("comparator", ""),
    LOYALTY_MAIN("loyalty_main", ""),
    LOYALTY_INFO("loyalty_info", ""),
    LOYALTY_HISTORY("loyalty_history", "");
}

/**
 * Slash-separated category paths, private to this file, so only the entries above use them.
 */
private const val CATEGORY_INDEX = "index"
private const val CATEGORY_MY_INDEX = "my/index"
private const val CATEGORY_GENERAL_TERMS = "general/terms"
private const val CATEGORY_MY_GARAGE = "my/garage"
private const val CATEGORY_CHECKOUT_BASKET = "checkout/basket"
private const val CATEGORY_MY_DETAILS = "my/details"
private const val CATEGORY_MY_FEEDBACK = "my/feedback"
private const val CATEGORY_LISTING_PRODUCT_ITEM = "listing/products/item"
private const val CATEGORY_ITEM_PRODUCT_OFFERS = "item/products/offers"
private const val CATEGORY_ITEM_PRODUCT_INFORMATION = "item/products/information"

package com.eltatia.shared.model.product

import java.io.Serializable

/**
 * Data class representing a product in the static catalog.
 *
 * @param id The unique id of the product.
 * @param reference The reference of the product.
 * @param name The name of the product.
 * @param manufacturer The manufacturer of the product.
 * @param genericId The generic id of the product.
 * @param tireGrip The grip specification (for tire types).
 * @param tireNoise The noise specification (for tire types).
 * @param tireFuelConsumption The fuel consumption specification (for tire types).
 * @param specs The specifications of the product.
 * @param specsRating The rated specifications of the product.
 * @param equivalentProductIds The list of equivalent product ids.
 * @param rateAverage The average rate of the reviews for this product.
 * @param rateCount The number of reviews for this product.
 * @param urlPath The url path of the product.
 * @param imageUrls The images of the product
 * @param depositPrice The deposit price of the product, if any.
 *
 */
data class StaticProduct (
    val id: String,
    val reference: String,
    val name: String,
    val manufacturer: ProductManufacturer,
    val genericId: String,
    val tireGrip: String?,
    val tireNoise: String?,
    val tireFuelConsumption: String?,
    val specs: List<ProductSpec>,
    val specsRating: List<ProductSpecRating>,
    val equivalentProductIds: List<String>,
    val rateAverage: Float,
    val rateCount: Int,
    val urlPath: String,
    val imageUrls: List<String>,
    val depositPrice: Double? = null,
) : Serializable

/*
 * Immutable, Serializable value bundling the static details of one product: identity, manufacturer
 * and generic category, tire grip, noise and fuel ratings, specs, ratings, equivalents, media,
 * tags and downloads. As a data class it derives equality, hashing, copy and toString from all of
 * its constructor properties.
 */
package com.eltatia.remote.remoteMawsRetrofit.model

import com.eltatia.shared.model.product.Downloadable
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductGeneric
import com.eltatia.shared.model.product.ProductManufacturer
import com.eltatia.shared.model.product.ProductSpec
import com.eltatia.shared.model.product.ProductSpecRating
import com.eltatia.shared.model.product.ProductTag
import com.eltatia.shared.model.product.ProductVideo
import com.eltatia.shared.model.product.VehicleSpec

import fr.melteren.toolkit.Url

import java.io.Serializable

/**
 * Java serialization of this object succeeds only if every property value, including the shared
 * model types, Url and the list elements, is itself serializable; otherwise writing it throws
 * NotSerializableException.
 */
data class StaticProduct (
        val id: Product.Id,
        val reference: String,
        val name: String,
        val manufacturer: ProductManufacturer,
        val genericId: ProductGeneric.Id,
        val genericLabel: String,
        val tireGrip: String?,
        val tireNoise: String?,
        val tireFuelConsumption: String?,
        val productSpecs: List<ProductSpec>,
        val vehicleSpecs: List<List<VehicleSpec>>,
        val specsRating: List<ProductSpecRating>,
        val equivalentProductIds: List<Product.Id>,
        val rateAverage: Float,
        val rateCount: Int,
        val urlPath: String,
        val imageUrls: List<Url>,
        val videos: List<ProductVideo>,
        val imageCaption: String,
        val spinImageUrls: List<Url>,
        val tags: List<ProductTag>,
        val description: String,
        val downloadables: List<Downloadable>
) : Serializable

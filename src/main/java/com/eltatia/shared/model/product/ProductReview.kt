/*
 * Carries one product review: the author, optional dates and texts, a float rate, lists of pros
 * and cons, and the language.
 */
package com.eltatia.shared.model.product

import com.eltatia.shared.model.Culture

import java.io.Serializable
import java.util.Date

class ProductReview(
    val authorName: String,
    val publishingDate: Date?,
    val orderDate: Date?,
    val vehicleName: String?,
    val rate: Float,
    val title: String?,
    val content: String?,
    val pros: List<String>,
    val cons: List<String>,
    val language: Culture.Language
) : Serializable

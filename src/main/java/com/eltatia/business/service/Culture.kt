/*
 * Joins the culture's language maCode and country isoCode with an underscore.
 */
package com.eltatia.business.service

import com.eltatia.shared.model.Culture

fun Culture.maiamCode(): String =
    "${this.language.maCode}_${country.isoCode}"

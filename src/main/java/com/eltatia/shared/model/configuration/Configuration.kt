/*
 * Defines the closed set of backend environments as singleton objects of a sealed class, so a when
 * over Configuration can be exhaustive without an else branch. Each object fixes a flavor name, a
 * web host subdomain, an API host domain and a prebuilt secure Url.
 */
package com.eltatia.shared.model.configuration

import fr.melteren.toolkit.Url

/**
 * The constructor values are stored in var properties, so assigning one on an object such as Prod
 * changes it for every caller sharing that singleton.
 */
sealed class Configuration(
    var flavor: String,
    var webHostSubDomain: String,
    var mawsHostDomain: String,
    var maiamURL : Url
) {
    /**
     * Each Url is built once, when its object is first accessed, from a literal base address.
     */
    object Prod: Configuration("prod", "examplestore", "api.examplestore.example",
        Url.Builder("https://secure.examplestore.example").build())
    object PreProd: Configuration("preprod", "preprod.examplestore", "api.preprod.examplestore.example",
        Url.Builder("https://secure.preprod.examplestore.example").build())
    object Rc1: Configuration("rc1", "rc1.examplestore", "api.rc1.examplestore.example",
        Url.Builder("https://secure.rc1.examplestore.example").build())
    /**
     * Bis variants use a camel-case flavor such as rc1Bis, while their host names use the
     * hyphenated form rc1-bis.
     */
    object Rc1Bis: Configuration("rc1Bis", "rc1-bis.examplestore", "api.rc1-bis.examplestore.example",
        Url.Builder("https://secure.rc1-bis.examplestore.example").build())
    object Rc2: Configuration("rc2", "rc2.examplestore", "api.rc2.examplestore.example",
        Url.Builder("https://secure.rc2.examplestore.example").build())
    object Rc2Bis: Configuration("rc2Bis", "rc2-bis.examplestore", "api.rc2-bis.examplestore.example",
        Url.Builder("https://secure.rc2-bis.examplestore.example").build())
    object Rc3: Configuration("rc3", "rc3.examplestore", "api.rc3.examplestore.example",
        Url.Builder("https://secure.rc3.examplestore.example").build())
    object Rc3Bis: Configuration("rc3Bis", "rc3-bis.examplestore", "api.rc3-bis.examplestore.example",
        Url.Builder("https://secure.rc3-bis.examplestore.example").build())
    object Rc4: Configuration("rc4", "rc4.examplestore", "api.rc4.examplestore.example",
        Url.Builder("https://secure.rc4.examplestore.example").build())
    object Rc4Bis: Configuration("rc4Bis", "rc4-bis.examplestore", "api.rc4-bis.examplestore.example",
        Url.Builder("https://secure.rc4-bis.examplestore.example").build())
    object Rc5: Configuration("rc5", "rc5.examplestore", "api.rc5.examplestore.example",
        Url.Builder("https://secure.rc5.examplestore.example").build())
    object Rc5Bis: Configuration("rc5Bis", "rc5-bis.examplestore", "api.rc5-bis.examplestore.example",
        Url.Builder("https://secure.rc5-bis.examplestore.example").build())
}

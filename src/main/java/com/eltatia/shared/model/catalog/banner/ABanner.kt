/*
 * Base banner holding a nullable target URL; subclasses may override the title, which is empty by
 * default.
 */
package com.eltatia.shared.model.catalog.banner

abstract class ABanner(val targetUrl: String?) {

    open fun getTitle(): String = ""
}

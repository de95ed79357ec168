/*
 * Looks up selectors by id and reports whether one exists.
 */
package com.eltatia.business.service

import com.eltatia.shared.model.selector.Selector

interface ISelectorService {

    fun hasSelector(id: String): Boolean

    fun getSelector(id: String): Selector?

}

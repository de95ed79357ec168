/*
 * A single click event for orders on the home screen, with no data keys.
 */
package com.eltatia.eltatia.manager.analytics.tag

object OrderLogTag {
    const val EVENT_CLICKED = "homeOrdersClicked"
}

/*
 * Events a web view widget can report; only page loading finished.
 */
package com.eltatia.eltatia.widget

enum class WebViewEvent {
    PAGE_FINISHED
}

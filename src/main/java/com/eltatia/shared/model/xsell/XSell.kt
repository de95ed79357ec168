/*
 * Sealed base: subclasses must share its package and module, so a when over XSell can be
 * exhaustive.
 */
package com.eltatia.shared.model.xsell

sealed class XSell

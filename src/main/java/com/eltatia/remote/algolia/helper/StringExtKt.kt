/*
 * Trims the string and removes every double quote and backslash.
 */
package com.eltatia.remote.algolia.helper

fun String.escapedForAlgolia() = trim().replace("\"", "").replace("\\", "")

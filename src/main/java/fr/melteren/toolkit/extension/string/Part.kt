/*
 * Pairs a text fragment with a flag marking it as isolated.
 */
package fr.melteren.toolkit.extension.string

class Part(val string: String, val isIsolatedPart: Boolean)

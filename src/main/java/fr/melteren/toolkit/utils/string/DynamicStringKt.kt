/*
 * Treats a null DynamicString the same as a blank one.
 */
@file:JvmName("DynamicStringKt")

package fr.melteren.toolkit.utils.string

fun DynamicString?.isNullOrBlank() = this == null || this.isBlank()

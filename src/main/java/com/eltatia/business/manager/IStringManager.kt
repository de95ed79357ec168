/*
 * Resolves Android string and plural resources, filling in format arguments.
 */
package com.eltatia.business.manager

interface IStringManager {

    fun getString(res: Int, vararg args: String): String

    fun getPlurals(res: Int, quantity: Int, vararg args: String): String
}

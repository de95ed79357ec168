/*
 * Declares one method supplying an integer version code to its callers.
 */
package com.eltatia.shared.manager

interface IAppVersionManager {
    fun versionCode(): Int
}

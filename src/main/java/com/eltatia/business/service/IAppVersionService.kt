/*
 * Declares a single suspending check returning whether the app version is deprecated.
 */
package com.eltatia.business.service

interface IAppVersionService {

    suspend fun isDeprecated(): Boolean
}

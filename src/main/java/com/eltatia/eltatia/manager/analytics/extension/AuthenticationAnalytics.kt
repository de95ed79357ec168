/*
 * Authentication events (login, logout, cancelled login, start of sign-up). Each passes a fixed
 * name to AnalyticsManager.logEvent and sends no parameters.
 */
package com.eltatia.eltatia.manager.analytics.extension

import com.eltatia.eltatia.manager.analytics.AnalyticsManager

internal fun AnalyticsManager.login() = logEvent("login")

internal fun AnalyticsManager.logout() = logEvent("logout")

internal fun AnalyticsManager.loginCancelled() = logEvent("login_cancelled")

internal fun AnalyticsManager.beginSignUp() = logEvent("begin_sign_up")

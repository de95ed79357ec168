/*
 * Context helpers: a shorthand for formatting with getString, and a lookup of the installing app
 * that switches API by SDK level.
 */
package fr.melteren.toolkit.extension.context

import android.content.Context
import android.os.Build
import androidx.annotation.StringRes

/**
 * The string of [resId] formatted with [args].
 */
fun Context.getStringWithArgs(@StringRes resId: Int, vararg args: Any): String = getString(resId, *args)

/**
 * Package name of the app that installed this one (the store), or null when unknown, e.g. for an
 * app installed from a computer.
 */
fun Context.getPackagerInstallerName(): String? = runCatching {
    // Android 11 and later use InstallSourceInfo. runCatching turns the NameNotFoundException it
    // can throw into null.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        packageManager.getInstallSourceInfo(packageName).installingPackageName
    } else {
        @Suppress("DEPRECATION")
        packageManager.getInstallerPackageName(packageName)
    }
}.getOrNull()

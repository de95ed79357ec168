/*
 * Publishes three fixed launcher shortcuts (cart, orders, garage) as dynamic shortcuts that open
 * SplashActivity with a deep link and a "screen_target" extra holding the shortcut id. Each public
 * create method passes its id, label and icon to one shared builder. The builder updates the
 * shortcut if a dynamic one with that id already exists, and adds it otherwise. Nothing runs below
 * API 26, and creation also stops when the system ShortcutManager is missing or does not report
 * pin-request support. Deletion removes dynamic shortcuts either by id or all at once, under the
 * same API check.
 */
package com.eltatia.eltatia.manager.shortCut

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle

import com.eltatia.business.service.IUrlService
import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.splash.SplashActivity
import com.eltatia.shared.manager.ICustomShortcutManager

import dagger.hilt.android.qualifiers.ApplicationContext

import fr.melteren.toolkit.utils.LocaleUtils
import fr.melteren.toolkit.utils.string.DynamicString

import javax.inject.Inject

class CustomShortcutManager @Inject constructor(
    @ApplicationContext val context: Context,
    private val urlService: IUrlService
) : ICustomShortcutManager {
    /**
     * Each id is used three ways: as the ShortcutInfo id, as the deep link key, and as the
     * "screen_target" value, so changing one changes all three.
     */
    companion object {
        private const val CART_ID = "cart"
        private const val ORDERS_ID = "order"
        private const val GARAGE_ID = "garage"
    }
    override fun createOrUpdateCartShortcut() {
        createOrUpdateShortcut(
            shortcutId = CART_ID,
            shortLabel = R.string.basketTitle,
            iconResId = R.drawable.basket
        )
    }
    override fun createOrUpdateOrdersShortcut() {
        createOrUpdateShortcut(
            shortcutId = ORDERS_ID,
            shortLabel = R.string.homeMainMyOrdersTitle,
            iconResId = R.drawable.order
        )
    }
    override fun createOrUpdateGarageShortcut() {
        createOrUpdateShortcut(
            shortcutId = GARAGE_ID,
            shortLabel = R.string.vehicleListTitle,
            iconResId = R.drawable.car_short_cut
        )
    }
    override fun deleteShortcut(shortcutId: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val shortcutManager = context.getSystemService(ShortcutManager::class.java)
            shortcutManager?.removeDynamicShortcuts(listOf(shortcutId))
        }
    }
    override fun deleteAllShortcuts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val shortcutManager = context.getSystemService(ShortcutManager::class.java)
            shortcutManager?.removeAllDynamicShortcuts()
        }
    }
    private fun createOrUpdateShortcut(
        shortcutId: String,
        shortLabel: Int,
        iconResId: Int
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val shortcutManager = context.getSystemService(ShortcutManager::class.java)

            // ShortcutInfo.Builder rejects an intent that has no action, so ACTION_VIEW is set
            // here even though the target activity is explicit.
            val intent = Intent(context, SplashActivity::class.java).apply {
                action = Intent.ACTION_VIEW
                data = createDeepLink(shortcutId)
                val bundle = Bundle().apply {
                    putString(
                        "screen_target",
                        shortcutId
                    )
                }
                putExtras(bundle)
            }
            // The label is resolved to a plain string when the shortcut is built, so it stays in
            // that locale until the next create call rebuilds it.
            val shortcut =
                ShortcutInfo.Builder(
                    context,
                    shortcutId
                )
                    .setShortLabel(
                        DynamicString.StringResource(shortLabel)
                            .asString(LocaleUtils.configureContext(context))
                    )
                    .setIcon(Icon.createWithResource(context, iconResId))
                    .setIntent(intent)
                    .build()

            if (shortcutManager?.isRequestPinShortcutSupported == true) {
                // Only dynamic shortcuts are searched, so a shortcut that exists only as pinned
                // goes to addDynamicShortcuts instead of being updated.
                if (getExistingShortcut(shortcutManager, shortcutId) != null) {
                    shortcutManager.updateShortcuts(listOf(shortcut))
                } else {
                    shortcutManager.addDynamicShortcuts(listOf(shortcut))
                }
            }
        }
    }

    private fun getExistingShortcut(
        shortcutManager: ShortcutManager,
        shortcutId: String
    ): ShortcutInfo? {
        // Below API 26 this returns null, which would send the caller to the add branch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null
        }
        return shortcutManager.dynamicShortcuts.find { it.id == shortcutId }
    }

    private fun createDeepLink(shortcutId: String): Uri {
        // The URL service's local deep link for the id is rebuilt through its builder and then
        // parsed into an Android Uri for the intent data.
        return Uri.parse(urlService.getLocalDeepLinkUrl(shortcutId).newBuilder().build().toString())
    }
}

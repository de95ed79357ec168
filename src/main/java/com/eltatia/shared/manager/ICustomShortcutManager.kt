/*
 * Declares create-or-update calls for three fixed shortcuts, plus deleting one by id or all.
 */
package com.eltatia.shared.manager

interface ICustomShortcutManager {
    fun createOrUpdateGarageShortcut()
    fun createOrUpdateOrdersShortcut()
    fun createOrUpdateCartShortcut()
    fun deleteShortcut(shortcutId: String)
    fun deleteAllShortcuts()
}

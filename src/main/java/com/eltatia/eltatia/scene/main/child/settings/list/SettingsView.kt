/*
 * Screen contract for the settings list: showItems delivers the rows to display, and every other
 * method asks the screen to open one destination, passing along the title, URL or phone number
 * that destination needs.
 */
package com.eltatia.eltatia.scene.main.child.settings.list

import com.eltatia.eltatia.scene.main.child.IMainView
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.item.ASettingItem

import fr.melteren.toolkit.Url
import fr.melteren.toolkit.utils.string.DynamicString

interface SettingsView : IMainView {
    fun showItems(items: List<ASettingItem>)

    fun goToOrderSettings()
    fun goToInfoSettings()
    fun goToWebView(title: DynamicString, url: Url)
    fun goToWhatsApp(phoneNumber: String)
    fun goToCall(phoneNumber: String)
    fun goToFAQ()
    fun goToFeedback()
    fun goToObd()
    fun goToTecDoc()
    fun askForRating()
    fun goToVideo()
    fun goToAdmin()
    fun goToLegalInfo()
    fun goToLanguageSettings()
    fun gotToCustomTracking()
}

/*
 * Builds the entries of a settings screen and hands them to the attached view, choosing the list
 * by the requested Item section. The list is assembled once per setItem call and passed whole to
 * the view's showItems. Each entry carries its own click lambda, which logs an analytics event for
 * some entries and then asks the view to navigate, open a web page, call or open WhatsApp. URL
 * entries share one click handler and are filtered with isValid, so an entry the item class
 * reports as invalid is left out.
 */
package com.eltatia.eltatia.scene.main.child.settings.list

import com.eltatia.business.service.ICustomerService
import com.eltatia.business.service.IUrlService
import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.extension.contactNumberClicked
import com.eltatia.eltatia.manager.analytics.extension.cultureTapped
import com.eltatia.eltatia.manager.analytics.extension.faqTapped
import com.eltatia.eltatia.manager.analytics.extension.legalInfosTapped
import com.eltatia.eltatia.manager.analytics.extension.manageCookiesTapped
import com.eltatia.eltatia.manager.analytics.extension.obdTapped
import com.eltatia.eltatia.manager.analytics.extension.ratingAppTapped
import com.eltatia.eltatia.manager.analytics.extension.suggestionTapped
import com.eltatia.eltatia.manager.analytics.extension.videoTapped
import com.eltatia.eltatia.scene.main.child.AMainPresenter
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.item.ASettingItem
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.item.ContactItem
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.item.FooterSettingItem
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.item.SettingItem
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.item.UrlSettingItem
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.item.VersionSettingItem
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.customerService.ContactType
import com.eltatia.shared.model.customerService.CustomerServiceContact

import fr.melteren.toolkit.Url
import fr.melteren.toolkit.utils.string.DynamicString

import java.util.Calendar

import javax.inject.Inject

/**
 * The injected services are read while a list is built, not at construction, so each setItem call
 * reflects the URLs and contacts they return at that moment.
 */
class SettingsPresenter @Inject constructor(
    private val urlService: IUrlService,
    private val analyticsManager: AnalyticsManager,
    private val customerService: ICustomerService
) : AMainPresenter<SettingsView>() {
    /**
     * Returns true unconditionally; what true means for back handling is decided by the
     * AMainPresenter contract.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    /**
     * Shared handler for URL entries: a non-null url opens the web view with the entry's title,
     * while a null url only logs an error, so tapping such an entry does nothing visible.
     */
    private val onUrlItemClicked: (UrlSettingItem) -> Unit = { item: UrlSettingItem ->
        val url = item.url
        if (url != null) {
            showWebView(item.title, url)
        } else {
            Logger.error("SettingsPresenter",
                "Can't open a webview with a null url for item : ${item.title}")
        }
    }

    /**
     * Selects which section setItem builds; LEGAL_INFOS maps to getUrlSettingsRootItems rather
     * than a show-prefixed method.
     */
    enum class Item {
        ROOT,
        ORDERS,
        INFOS,
        LEGAL_INFOS,
        FAQ
    }

    /**
     * A null argument is treated as ROOT. The finished list reaches the screen only if a view is
     * attached, otherwise the built list is discarded.
     */
    fun setItem(item: Item?) {
        val list = mutableListOf<ASettingItem>()
        when (item ?: Item.ROOT) {
            Item.ROOT -> {
                list.addAll(showRootItems())
            }
            Item.ORDERS -> {
                list.addAll(showOrdersItems())
            }
            Item.INFOS -> {
                list.addAll(showInfoItems())
            }
            Item.FAQ -> {
                list.addAll(showFAQItems())
            }
            Item.LEGAL_INFOS -> {
                list.addAll(getUrlSettingsRootItems())
            }
        }
        view?.showItems(list)
    }

    /**
     * Eight URL entries in a fixed order; any that fail isValid are dropped, so the section can
     * show fewer than eight without gaps.
     */
    private fun showOrdersItems() = listOf(
        UrlSettingItem(DynamicString.StringResource(R.string.settingsMyAccount), urlService.faqAccountUrl, onUrlItemClicked),
        UrlSettingItem(DynamicString.StringResource(R.string.settingsHowToOrder), urlService.howToOrderUrl, onUrlItemClicked),
        UrlSettingItem(DynamicString.StringResource(R.string.settingsShippingMethod), urlService.shippingMethodUrl, onUrlItemClicked),
        UrlSettingItem(DynamicString.StringResource(R.string.settingsPaymentMethod), urlService.paymentMethodUrl, onUrlItemClicked),
        UrlSettingItem(DynamicString.StringResource(R.string.settingsOrderTracking), urlService.orderTrackingUrl, onUrlItemClicked),
        UrlSettingItem(DynamicString.StringResource(R.string.settingsHowToChooseAutoPart), urlService.howToChooseAutoPartUrl, onUrlItemClicked),
        UrlSettingItem(DynamicString.StringResource(R.string.settingsReturnRefund), urlService.refundUrl, onUrlItemClicked),
        UrlSettingItem(DynamicString.StringResource(R.string.settingsFAQ), urlService.faqUrl, onUrlItemClicked)
    ).filter { it.isValid() }

    /**
     * Four URL entries, filtered the same way as the orders section.
     */
    private fun showInfoItems() = listOf(
        UrlSettingItem(DynamicString.StringResource(R.string.settingsImpressum), urlService.impressumUrl, onUrlItemClicked),
        UrlSettingItem(DynamicString.StringResource(R.string.settingsWhoAreWe), urlService.aboutUsUrl, onUrlItemClicked),
        UrlSettingItem(DynamicString.StringResource(R.string.settingsProAccount), urlService.proAccountUrl, onUrlItemClicked),
        UrlSettingItem(DynamicString.StringResource(R.string.settingsMaintenanceAdvices), urlService.maintenanceAdvicesUrl, onUrlItemClicked)
    ).filter { it.isValid() }

    /**
     * Two entries that only ask the view to navigate, with no analytics call, unlike the root
     * entries.
     */
    private fun showFAQItems() = listOf(
        SettingItem(DynamicString.StringResource(R.string.settingsWantOrder)) { view?.goToOrderSettings() },
        SettingItem(DynamicString.StringResource(R.string.settingsUsefulInfos)) { view?.goToInfoSettings() }
    ).filter { it.isValid() }

    /**
     * Eight fixed entries in display order, each logging its analytics event before the navigation
     * call, followed by the footer entries. This list is not passed through isValid.
     */
    private fun showRootItems(): MutableList<ASettingItem> {
        val list = mutableListOf<ASettingItem>()
        list.add(SettingItem(DynamicString.StringResource(R.string.languageSettingTitle)) {
            analyticsManager.cultureTapped()
            view?.goToLanguageSettings()
        })
        list.add(SettingItem(DynamicString.StringResource(R.string.settingsManageCookies)) {
            analyticsManager.manageCookiesTapped()
            view?.gotToCustomTracking()
        })
        list.add(SettingItem(DynamicString.StringResource(R.string.FAQ)) {
            analyticsManager.faqTapped()
            view?.goToFAQ()
        })
        list.add(SettingItem(DynamicString.StringResource(R.string.settingsRate)) {
            analyticsManager.ratingAppTapped()
            view?.askForRating()
        })
        list.add(SettingItem(DynamicString.StringResource(R.string.anySuggestionOrBug)) {
            analyticsManager.suggestionTapped()
            view?.goToFeedback()
        })
        list.add(SettingItem(DynamicString.StringResource(R.string.settingsVideoTitle)) {
            analyticsManager.videoTapped()
            view?.goToVideo()
        })
        list.add(SettingItem(DynamicString.StringResource(R.string.obdName)) {
            analyticsManager.obdTapped()
            view?.goToObd()
        })
        list.add(SettingItem(DynamicString.StringResource(R.string.legalInformationSettings)) {
            analyticsManager.legalInfosTapped()
            view?.goToLegalInfo()
        })
        list.addAll(getFooterSettingsItems())
        return list
    }

    private fun getFooterSettingsItems(): MutableList<ASettingItem> {
        return mutableListOf<ASettingItem>().apply {
            addAll(getContactSettingsItems(customerService.getCustomerServiceContacts()))
            add(FooterSettingItem(
                { view?.goToAdmin() }
            ))
            add(
                VersionSettingItem(
                    DynamicString.StringResource(
                        R.string.settingVersionCopyright,
                        Calendar.getInstance().get(Calendar.YEAR).toString()
                    )
                )
            )
        }
    }

    /**
     * One ContactItem per contact, in the order the service returns them; an empty list adds
     * nothing. The contactNumberClicked event is logged for every contact type, but only PHONE and
     * WHATSAPP trigger navigation with the contact's value; any other type only logs.
     */
    private fun getContactSettingsItems(customerServiceContacts: List<CustomerServiceContact>) =
        mutableListOf<ASettingItem>().apply {
            customerServiceContacts.forEach {
                // The lambda parameter it is the contact captured for this entry, so each item
                // dials or messages its own value.
                add(ContactItem(it.title, it.info, it.displayValue, it.type) {
                    analyticsManager.contactNumberClicked()
                    when (it.type) {
                        ContactType.PHONE -> view?.goToCall(it.value)
                        ContactType.WHATSAPP -> view?.goToWhatsApp(it.value)
                        else -> {}
                    }
                })
            }
        }

    /**
     * Legal section: five URL entries and one plain entry; the wrapping lambdas and the direct
     * onUrlItemClicked reference behave the same. Entries failing isValid are removed before
     * display.
     */
    private fun getUrlSettingsRootItems() = listOf(
        UrlSettingItem(DynamicString.StringResource(R.string.settingsCGV), urlService.termsConditionsUrl) { item -> onUrlItemClicked(item) },
        UrlSettingItem(DynamicString.StringResource(R.string.settingsPrivacy), urlService.privacyPolicyUrl) { item -> onUrlItemClicked(item) },
        UrlSettingItem(DynamicString.StringResource(R.string.settingsLegalNotice), urlService.legalNoticeUrl) { item -> onUrlItemClicked(item) },
        UrlSettingItem(DynamicString.StringResource(R.string.settingsKunderinformationen), urlService.kundeninformationenUrl, onUrlItemClicked),
        UrlSettingItem(DynamicString.StringResource(R.string.settingsCookiesPolicy), urlService.cookiesPolicyUrl) { item -> onUrlItemClicked(item) },
        SettingItem(DynamicString.StringResource(R.string.settingsTecDoc)) { view?.goToTecDoc() }
    ).filter { it.isValid() }

    /**
     * Single path to the web view, used by onUrlItemClicked only after the url has been checked
     * for null.
     */
    private fun showWebView(title: DynamicString, url: Url) {
        view?.goToWebView(title, url)
    }
}

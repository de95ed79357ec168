/*
 * Names the wizard open and complete events and a generic id key spelt genericID, which differs
 * from the genericId spelling in SearchLogTag.
 */
package com.eltatia.eltatia.manager.analytics.tag

object WizardLogTag {
    const val EVENT_WIZARD_OPENED = "wizardOpened"
    const val EVENT_WIZARD_COMPLETED = "wizardCompleted"

    const val DATA_KEY_GENERIC_ID = "genericID"
}

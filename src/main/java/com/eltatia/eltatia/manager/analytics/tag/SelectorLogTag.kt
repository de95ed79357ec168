/*
 * String constants naming catalog selector analytics events (the EVENT_ group), plus the data keys
 * and values that go with them (the DATA_ group).
 */
package com.eltatia.eltatia.manager.analytics.tag

object SelectorLogTag {
    //Event
    const val EVENT_SELECTOR_OPENED = "catalogSelectorOpened"
    const val EVENT_SELECTOR_FILTER_BACK = "catalogSelectorFilterBack"
    const val EVENT_SELECTOR_CLOSED = "catalogSelectorClosed"
    const val EVENT_SELECTOR_DONE = "catalogSelectorDone"
    const val EVENT_SELECTOR_FILTER_USED = "catalogSelectorFilterUsed"
    const val EVENT_SELECTOR_FILTER_HELP = "catalogSelectorFilterHelp"

    //Data
    const val DATA_KEY_SELECTOR_ID = "selectorId"
    const val DATA_KEY_IS_MANDATORY = "isMandatory"
    /**
     * The DATA_VALUE_ constants are values rather than keys, unlike the DATA_KEY_ entries around
     * them.
     */
    const val DATA_VALUE_TYPE_RECO = "reco"
    const val DATA_VALUE_TYPE_PASSED = "passed"
    const val DATA_VALUE_TYPE_NORMAL = "normal"
    const val DATA_KEY_TYPE = "type"
    const val DATA_KEY_FILTER = "filter"
}

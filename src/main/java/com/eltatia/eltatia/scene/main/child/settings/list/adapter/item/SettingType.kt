/*
 * Names five kinds of row for the settings list.
 */
package com.eltatia.eltatia.scene.main.child.settings.list.adapter.item

enum class SettingType {

    CONTACT,
    FOOTER,
    SECTION,
    SETTING,
    VERSION
}

/*
 * One contact row's texts plus its tap callback; title and timetable may be null.
 */
package com.eltatia.eltatia.scene.main.child.settings.list.adapter.item

class ContactSettingItem(
    val title: String?,
    val timetable: String?,
    val phoneNumber: String,
    private val onClick: () -> Unit
) : ASettingItem() {
    fun onClick() {
        onClick.invoke()
    }
}

/*
 * Admin entry holding display text and an action run when it is tapped.
 */
package com.eltatia.eltatia.scene.admin.adapter.item

class FirebaseIdItem(val text: String, private val onClick: () -> Unit) : AAdminItem() {

    fun onClick() {
        onClick.invoke()
    }
}

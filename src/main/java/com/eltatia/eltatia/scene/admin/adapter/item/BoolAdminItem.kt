/*
 * On/off admin setting that keeps its own state and reports each change to the onClick callback.
 */
package com.eltatia.eltatia.scene.admin.adapter.item

class BoolAdminItem(val text: String, isEnabled: Boolean, private val onClick: (Boolean) -> Unit) :
    AAdminItem() {

    var isEnabled = isEnabled
        private set

    /**
     * Flips the state before notifying, so true becomes false, and false is passed on and
     * returned.
     */
    fun toogle(): Boolean {
        this.isEnabled = !isEnabled
        onClick(this.isEnabled)
        return this.isEnabled
    }
}

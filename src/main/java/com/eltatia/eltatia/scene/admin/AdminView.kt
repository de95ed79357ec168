/*
 * Contract the admin presenter drives: it pushes the row list and requests clipboard copies.
 */
package com.eltatia.eltatia.scene.admin

import com.eltatia.eltatia.scene.admin.adapter.item.AAdminItem
import com.eltatia.eltatia.scene.base.presenter.IView

interface AdminView : IView {
    fun showItems(items: List<AAdminItem>)
    fun copyToClipboard(text: String)
}

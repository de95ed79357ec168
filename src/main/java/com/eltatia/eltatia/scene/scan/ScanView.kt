/*
 * Callbacks the scan presenter drives: permission prompts and notices given permission name
 * arrays, starting the camera scan, showing or clearing result items, and opening a clicked
 * product.
 */
package com.eltatia.eltatia.scene.scan

import com.eltatia.eltatia.scene.base.presenter.IView
import com.eltatia.eltatia.scene.scan.adapter.item.AScanItem
import com.eltatia.shared.model.product.Product

interface ScanView : IView {

    fun askPermissions(permission: Array<String>)

    fun showPermissionDenied(permission: Array<String>)

    fun showPermissionDisabled(permission: Array<String>)

    fun startScan()

    fun showItems(items: List<AScanItem>)

    fun onProductClicked(product: Product)

    fun clearList()
}

/*
 * Screen contract the add-vehicle presenter drives: show the tab list, redraw one changed tab,
 * swap the content fragment and close.
 */
package com.eltatia.eltatia.scene.vehicle.add

import com.eltatia.eltatia.scene.AFragment
import com.eltatia.eltatia.scene.base.presenter.IView
import com.eltatia.eltatia.scene.vehicle.add.adapter.AddVehicleTabItem

interface AddVehicleView : IView {

    fun showItems(items: List<AddVehicleTabItem>)

    fun updateItem(item: AddVehicleTabItem)

    fun showFragment(fragment: AFragment<*, *>)

    fun quit()
}

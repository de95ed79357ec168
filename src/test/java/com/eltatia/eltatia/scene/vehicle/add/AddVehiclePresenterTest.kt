/*
 * Runs AddVehiclePresenter on Robolectric against a real SharedPrefManager whose culture and
 * plate-service flag are written first. Its CultureService is built on the same preferences, with
 * notCalled() passed for the other dependencies. An anonymous view records the tabs and fragments
 * it is given into two lists, and the assertions read those lists after the single getItems call.
 */
package com.eltatia.eltatia.scene.vehicle.add

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.eltatia.business.service.impl.CultureService
import com.eltatia.business.service.impl.notCalled
import com.eltatia.eltatia.scene.AFragment
import com.eltatia.eltatia.scene.vehicle.add.adapter.AddVehicleTabItem
import com.eltatia.eltatia.scene.vehicle.add.generic.VehicleGenericFragment
import com.eltatia.shared.di.LocaleScopeContainer
import com.eltatia.shared.manager.SharedPrefManager
import com.eltatia.shared.model.Culture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The add-vehicle tabs follow the culture (France: plate, generic, NI); once the plate service has been found
 * switched off, the screen opens on the generic tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddVehiclePresenterTest {

    @Test
    fun plateServiceOffOpensTheGenericTab() {
        val prefManager = SharedPrefManager(ApplicationProvider.getApplicationContext())
        prefManager.culture = Culture.FRANCE_FRENCH
        prefManager.isPlateServiceEnabled = false
        val cultureService = CultureService(prefManager, notCalled(), notCalled(), LocaleScopeContainer(), notCalled())
        val tabs = ArrayList<AddVehicleTabItem>()
        val shown = ArrayList<AFragment<*, *>>()
        val presenter = AddVehiclePresenter(cultureService, notCalled(), prefManager)
        // The view is attached before getItems so that the calls getItems makes on it reach the
        // lists; updateItem and quit are left empty.
        presenter.attachView(object : AddVehicleView {
            override fun showItems(items: List<AddVehicleTabItem>) { tabs.addAll(items) }
            override fun updateItem(item: AddVehicleTabItem) {}
            override fun showFragment(fragment: AFragment<*, *>) { shown.add(fragment) }
            override fun quit() {}
        })

        presenter.getItems()

        assertEquals(listOf(AddVehicleTab.PLATE, AddVehicleTab.GENERIC, AddVehicleTab.NI), tabs.map { it.tab })
        // single throws unless exactly one tab is selected, so this check also fails when no tab
        // or two tabs are selected.
        assertEquals(AddVehicleTab.GENERIC, tabs.single { it.isSelected }.tab)
        // last() takes the most recent fragment shown and throws on an empty list, so the test
        // also fails if no fragment was shown.
        assertTrue(shown.last() is VehicleGenericFragment)
    }
}

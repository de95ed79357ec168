/*
 * Chooses France and opens MainActivity. Once the accessories section is visible, it reads the
 * home's sections from one snapshot of texts: the banner and top-sales counts, the accessories
 * title, the signed-out loyalty card and the contact advice. It then opens the contact list, binds
 * its first row by hand and clicks it, expecting a dial intent. Last, it clicks the search bar's
 * scan button. Started activities are read from the application's shadow.
 */
package com.eltatia.eltatia.scene.main.child.home.main

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltatia.eltatia.App
import com.eltatia.eltatia.AppGraphTest
import com.eltatia.eltatia.R
import com.eltatia.eltatia.Screens
import com.eltatia.eltatia.UserSteps
import com.eltatia.eltatia.scene.main.MainActivity
import com.eltatia.eltatia.scene.scan.ScanActivity
import com.eltatia.shared.model.Culture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home tab as MainActivity opens it after the culture was chosen: banners, top sales and accessories
 * come from the stub server, the logged-out loyalty card shows, a customer-service contact opens the dialer, and the
 * search bar's scan button opens the scan screen.
 */
@RunWith(AppGraphTest.Runner::class)
class HomeMainFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun homeShowsTheStubDataAndAContactDials() {
        UserSteps.chooseCulture(Culture.FRANCE_FRENCH)
        val activity = UserSteps.openMain()
        val root = activity.findViewById<View>(R.id.homeContainer)
        // The accessories list is the section awaited as the sign that the home has loaded.
        Screens.until("the home sections") { root.findViewById<View>(R.id.accessoriesListView).visibility == View.VISIBLE }

        val texts = Screens.texts(root)
        // Two banners and five top sales are the counts in the stub data.
        assertEquals(2, root.findViewById<RecyclerView>(R.id.addBannerListView).adapter?.itemCount)
        assertEquals(5, root.findViewById<RecyclerView>(R.id.topSalesListView).adapter?.itemCount)
        assertTrue(texts.toString(), "Accessoires auto" in texts)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.loyaltyCardView).visibility)
        assertTrue(texts.toString(), activity.getString(R.string.loyaltyBalanceCardNonConnectedDescription) in texts)
        assertTrue(texts.toString(), activity.getString(R.string.homePageAdviceContactDescription) in texts)

        root.findViewById<View>(R.id.contactCV).performClick()
        val contacts = root.findViewById<RecyclerView>(R.id.contactListView)
        // The first row is created and bound by hand, so it can be clicked whether or not the list
        // has laid it out yet.
        @Suppress("UNCHECKED_CAST") val adapter = contacts.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val first = adapter.createViewHolder(contacts, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        first.itemView.performClick()
        // Runs the click's posted work before the started activities are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Takes activities from the queue until one is a dial intent; if the queue runs empty
        // first, `first` throws. The dial's data must be a tel URI.
        val dial = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_DIAL }
        assertEquals("tel", dial.data?.scheme)

        // the search bar's scan button shows and opens the scan screen
        val scan = root.findViewById<View>(R.id.homeSearchBarRightButton)
        assertTrue(scan.isShown)
        scan.performClick()
        // The scan screen's start shows up in the application's started queue.
        Screens.until("the scan screen") { shadowOf(app).nextStartedActivity?.component?.className == ScanActivity::class.java.name }
    }
}

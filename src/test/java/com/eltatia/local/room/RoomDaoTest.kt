/*
 * Opens the database from LocalModule.database on Robolectric's application context before each
 * test and closes it after, running the suspend DAO and provider calls under runBlocking. It
 * covers three cases. OBD codes are read back in the order written. Seen products come back with
 * the larger third value first and are deleted by the row read back. Accepted tracker categories
 * are added in bulk and singly, looked up, deleted by name and cleared.
 */
package com.eltatia.local.room

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.eltatia.local.model.LocalSeenProduct
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Room DAOs on Robolectric's SQLite, through the database LocalModule builds (Database_Impl,
 * version 17).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomDaoTest {
    private lateinit var db: Database

    @Before
    fun open() {
        db = LocalModule.database(ApplicationProvider.getApplicationContext())
    }

    @After
    fun close() = db.close()

    @Test
    fun obdHistoryIsStoredAndReadBack() = runBlocking {
        val provider = ObdHistoryProvider(db)
        provider.createHistory("P0300")
        provider.createHistory("P0171")

        assertEquals(listOf("P0300", "P0171"), provider.getObdHistory())
    }

    @Test
    fun seenProductsComeNewestFirstAndDeleteByRow() = runBlocking {
        val dao = db.seenProductDao()
        dao.addSeenProduct(LocalSeenProduct(null, "111", 1_000L))
        dao.addSeenProduct(LocalSeenProduct(null, "222", 2_000L))

        val seen = dao.getLastSeenProducts()
        assertEquals(listOf("222", "111"), seen.map { it.productId })

        // seen.last() is 111, the entry with 1_000, so 222 remains.
        dao.deleteSeenProduct(seen.last())
        assertEquals(listOf("222"), dao.getLastSeenProducts().map { it.productId })
    }

    @Test
    fun acceptedTrackerCategoriesAreAddedFoundAndDeleted() = runBlocking {
        val provider = LocalAcceptedTrackerCategoryProvider(db)
        provider.addAcceptedTrackerCategories(listOf("STATISTICS", "TARGETING"))
        // STATISTICS is added a second time; toSet below folds any duplicate, so the check covers
        // which names are present, not how many rows exist.
        provider.addAcceptedTrackerCategory("STATISTICS")

        assertEquals(setOf("STATISTICS", "TARGETING"), provider.getAllAcceptedTrackerCategories().toSet())
        assertNotNull(provider.getAcceptedTrackerCategory("TARGETING"))

        provider.deleteAcceptedTrackerCategory("TARGETING")
        assertNull(provider.getAcceptedTrackerCategory("TARGETING"))

        provider.deleteAll()
        assertTrue(provider.getAllAcceptedTrackerCategories().isEmpty())
    }
}

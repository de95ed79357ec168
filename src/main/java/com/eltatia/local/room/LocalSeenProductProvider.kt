/*
 * Keeps a capped history of viewed products in the Room table behind SeenProductDao. Reading maps
 * each row to a SeenProduct with its view time and drops rows for which Product.Id yields null.
 * Adding deletes one row once 50 or more exist, then inserts the new row with the current time.
 */
package com.eltatia.local.room

import com.eltatia.local.ILocalSeenProductProvider
import com.eltatia.local.model.LocalSeenProduct
import com.eltatia.local.room.dao.SeenProductDao
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.SeenProduct
import java.util.Date
import javax.inject.Inject

class LocalSeenProductProvider @Inject constructor(
    db: Database,
) : ILocalSeenProductProvider {

    private val dao: SeenProductDao = db.seenProductDao()

    companion object {
        const val LAST_SEEN_PRODUCT_MAX_SIZE = 50
    }

    override suspend fun getLastSeenProducts(): List<SeenProduct> {
        return dao.getLastSeenProducts().mapNotNull {
            Product.Id(it.productId)?.let { id -> SeenProduct(id, Date(it.viewDate)) }
        }
    }

    override suspend fun addSeenProduct(productId: Product.Id) {
        val lastSeenProducts = dao.getLastSeenProducts()
        // When the list is full, the oldest entry is removed before adding the new one.
        if (lastSeenProducts.size >= LAST_SEEN_PRODUCT_MAX_SIZE) {
            // The DAO is queried a second time, and the last element of that list is deleted. Only
            // one row is removed, so a table already above 50 stays above after the insert. At
            // exactly 50 rows, one is deleted and one inserted, leaving 50.
            dao.getLastSeenProducts().lastOrNull()?.let {
                dao.deleteSeenProduct(it)
                // Returning Unit makes the let result non-null, so the error is logged only when
                // the list comes back empty.
                Unit
            } ?: Logger.error("LocalSeenProductProvider", "Can't delete last seen product does not exist")
        }
        dao.addSeenProduct(LocalSeenProduct.create(productId.string, Date()))
    }
}

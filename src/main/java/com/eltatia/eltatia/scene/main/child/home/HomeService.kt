/*
 * Passes navigation requests between screens as a singleton event bus. A caller describes the
 * destination with an Action subtype and posts it through onAction without suspending. Listeners
 * collect the same flow through the read-only view from listenActions. The flow has no replay, so
 * an action emitted while nothing is collecting is lost rather than held for a later subscriber.
 */
package com.eltatia.eltatia.scene.main.child.home

import com.eltatia.eltatia.manager.analytics.tag.Origin
import com.eltatia.shared.model.catalog.CatalogItem
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductFilters
import com.eltatia.shared.model.product.ProductSorter
import fr.melteren.toolkit.utils.string.DynamicString
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
open class HomeService @Inject constructor() {

    /**
     * Each subtype carries what its destination needs. Seven of them also carry an analytics
     * Origin, while the four argument-free destinations are singleton objects.
     */
    sealed class Action {
        /**
         * Both product and productId default to null and the title defaults to an empty string
         * value, so a receiver may get neither identifier.
         */
        class ProductInfo(
            val title: DynamicString = DynamicString.StringValue(""),
            val product: Product? = null,
            val productId: Product.Id? = null,
            val origin: Origin
        ) : Action()

        class Scan(val origin: Origin) : Action()
        class Search(val origin: Origin) : Action()
        class Comparator(
            val comparedProducts: ArrayList<Product> = ArrayList(),
            val origin: Origin
        ) :
            Action()

        class CatalogSection(
            val origin: Origin
        ) :
            Action()

        class Catalog(
            val catalogItem: CatalogItem,
            val origin: Origin,
        ) :
            Action()

        class Listing(
            val title: DynamicString = DynamicString.StringValue(""),
            val productFilters: ProductFilters,
            val productSorter: ProductSorter,
            val origin: Origin,
            val navigateFromProduct: Boolean = false
        ) : Action()

        object Account : Action()
        object Order : Action()
        object CreateAccount : Action()
        object ResetPassword : Action()
    }

    // No replay; a single buffered action, older ones are dropped when full
    private val actionSharedFlow = MutableSharedFlow<Action>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * tryEmit never suspends. With one extra slot and DROP_OLDEST it always succeeds, so a slow
     * collector sees only the newest pending action and older pending ones are discarded.
     */
    fun onAction(action: Action) {
        actionSharedFlow.tryEmit(action)
    }

    /**
     * asSharedFlow hides emit, so holders of this view can only collect and cannot post actions.
     */
    fun listenActions(): SharedFlow<Action> {
        return actionSharedFlow.asSharedFlow()
    }
}

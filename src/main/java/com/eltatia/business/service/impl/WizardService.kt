/*
 * Builds a step-by-step selection wizard for a filter set that narrows to exactly one generic.
 * Chains and tires get fixed step lists with images under a base wizard URL. Any other generic
 * gets a dynamic wizard built from the product service's filters: only wizard-type AAC filters,
 * ordered by display order, sharing the generic's remote image, with tooltips looked up by spec
 * id. getValues separately serves one filter's options and the matching product count. Service
 * failures are logged and become null or empty results instead of being thrown.
 */
package com.eltatia.business.service.impl

import com.eltatia.eltatia.R
import com.eltatia.business.service.IProductService
import com.eltatia.business.service.IWizardService
import com.eltatia.remote.IRemoteConfigProvider
import com.eltatia.remote.IRemoteTooltipProvider
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductFilters
import com.eltatia.shared.model.product.ProductFilters.Filter
import com.eltatia.shared.model.product.ProductFilters.Filter.Id
import com.eltatia.shared.model.product.ProductGeneric
import com.eltatia.shared.model.wizard.Wizard
import fr.melteren.toolkit.Url
import fr.melteren.toolkit.utils.string.DynamicString
import javax.inject.Inject

class WizardService @Inject constructor(
    private val productService: IProductService,
    private val remoteConfigProvider: IRemoteConfigProvider,
    private val remoteTooltipProvider: IRemoteTooltipProvider,
) : IWizardService {

    /**
     * Base for the static wizard images; the tire and chain URLs each add one segment, and every
     * step then adds a file name, giving for example wizard/tire/width.png.
     */
    private val damWizardUrl = Url.Builder("https://YOUR_FILEROBOT_TOKEN.filerobot.com/app/wizard")
        .build()
    private val damTireUrl = damWizardUrl
        .newBuilder()
        .addPathSegment("tire")
        .build()
    private val damChainUrl = damWizardUrl
        .newBuilder()
        .addPathSegment("chain")
        .build()

    /**
     * Returns null unless the filters resolve to a single generic id. The static wizard is tried
     * first, so chains and tires never query the product service here.
     */
    override suspend fun getWizard(productFilters: ProductFilters): Wizard? {
        val genericId = productFilters.getTheOnlyGenericId() ?: return null
        return getStaticWizard(genericId) ?: getDynamicWizard(productFilters, genericId)
    }

    override suspend fun getValues(
        filterId: Id,
        productFilters: ProductFilters,
    ): Pair<List<Filter.Value>, Int> {
        return try {
            // The product count comes from the same call, so it is returned even when no filter
            // matches filterId and the value list is empty.
            val (filters, productCount) = productService.getProductFilters(productFilters)
            return filters.firstOrNull { it.id == filterId }?.values.orEmpty() to productCount
        } catch (exception: java.lang.Exception) {
            Logger.error(exception)
            // Any failure yields no values and a count of 0, which callers cannot tell apart from
            // a real empty result.
            return emptyList<Filter.Value>() to 0
        }
    }

    private suspend fun getDynamicWizard(
        productFilters: ProductFilters,
        genericId: ProductGeneric.Id,
    ): Wizard? {
        // Fetched once and shared by every step of the dynamic wizard.
        val url = remoteConfigProvider.getGenericImageUrl(genericId).remote()
        val filters = try {
            productFilters.run {
                // Keeps only AACWizard filters paired with their display order and sorts
                // ascending, so orders 3, 1, 2 become 1, 2, 3; sortedBy is stable, so equal orders
                // keep the service's order.
                productService.getProductFilters(this).first
                    .mapNotNull { filter ->
                        when (val id = filter.id) {
                            is Id.AACWizard -> filter to id.displayOrder
                            else -> null
                        }
                    }
                    .sortedBy { (_, order) -> order }
                    .map { it.first }
            }
        } catch (exception: java.lang.Exception) {
            Logger.error(exception)
            return null
        }
        // No qualifying filters means no wizard rather than a wizard with zero steps.
        if (filters.isEmpty()) {
            return null
        }
        // Filters without a fetched tooltip fall back to an empty value below.
        val tooltips = getTooltips(filters, productFilters)
        return Wizard(
            filters.map { filter ->
                Wizard.Step(
                    filterId = filter.id,
                    imageUrl = url,
                    title = filter.name,
                    tooltip = tooltips.getOrDefault(filter.id, DynamicString.emptyValue),
                )
            }
        )
    }

    private suspend fun getTooltips(
        filters: List<Filter>,
        productFilters: ProductFilters,
    ): Map<Id, DynamicString> {
        // When this is null, no tooltip ids are built and the result is an empty map.
        val genericId = productFilters.getTheOnlyGenericId()
        val ids = HashMap<Product.SpecId, Id>()
        val tooltipIds = buildList {
            filters.forEach {
                // Only AAC and AACWizard ids carry a spec id; catalog and other ids get no
                // tooltip.
                val specId = when (val id = it.id) {
                    is Id.AAC -> id.productSpecId
                    is Id.AACWizard -> id.productSpecId
                    is Id.Catalog.Category,
                    is Id.Catalog.Family,
                    is Id.Catalog.Generic,
                    is Id.Catalog.SuperCategory,
                    is Id.Other -> null
                }
                if (genericId != null && specId != null) {
                    // Maps the spec id back to its filter id; if two filters share a spec id, the
                    // later one wins.
                    ids[specId] = it.id
                    add(
                        Product.SpecTooltip.Id(
                            genericId = genericId,
                            specId = specId,
                        )
                    )
                }
            }
        }
        // toSet drops duplicate tooltip ids before the remote request.
        val tooltips = remoteTooltipProvider.getProductTooltips(tooltipIds.toSet())
        // Tooltips whose spec id was not requested are dropped, and the result is keyed by filter
        // id.
        return tooltips.mapNotNull { tooltip ->
            ids[tooltip.id.specId]?.let { it to tooltip.value }
        }.toMap()
    }

    /**
     * Only chains and tires have fixed wizards; null sends getWizard down the dynamic path.
     */
    private fun getStaticWizard(genericId: ProductGeneric.Id): Wizard? {
        return when (genericId) {
            ProductGeneric.Id.chains -> getChainWizard()
            ProductGeneric.Id.tires -> getTireWizard()
            else -> null
        }
    }

    /**
     * Three steps (width, height, diameter) using Other ids, the same titles as the tire steps,
     * chain images and no tooltips.
     */
    private fun getChainWizard() = Wizard(
        listOf(
            Wizard.Step(
                filterId = Id.Other(Id.Other.Key.TIRE_WIDTH),
                imageUrl = damChainUrl.newBuilder().addPathSegment("width.png").build(),
                title = DynamicString.StringResource(R.string.wizardTireWidth),
                tooltip = DynamicString.emptyValue,
            ),
            Wizard.Step(
                filterId = Id.Other(Id.Other.Key.TIRE_HEIGHT),
                imageUrl = damChainUrl.newBuilder().addPathSegment("height.png").build(),
                title = DynamicString.StringResource(R.string.wizardTireHeight),
                tooltip = DynamicString.emptyValue,
            ),
            Wizard.Step(
                filterId = Id.Other(Id.Other.Key.TIRE_DIAMETER),
                imageUrl = damChainUrl.newBuilder().addPathSegment("diameter.png").build(),
                title = DynamicString.StringResource(R.string.wizardTireDiameter),
                tooltip = DynamicString.emptyValue,
            )
        )
    )

    /**
     * Five steps: the chain wizard's three measurements plus load and speed, with tire images.
     */
    private fun getTireWizard() = Wizard(
        listOf(
            Wizard.Step(
                filterId = Id.Other(Id.Other.Key.TIRE_WIDTH),
                imageUrl = damTireUrl.newBuilder().addPathSegment("width.png").build(),
                title = DynamicString.StringResource(R.string.wizardTireWidth),
                tooltip = DynamicString.emptyValue,
            ),
            Wizard.Step(
                filterId = Id.Other(Id.Other.Key.TIRE_HEIGHT),
                imageUrl = damTireUrl.newBuilder().addPathSegment("height.png").build(),
                title = DynamicString.StringResource(R.string.wizardTireHeight),
                tooltip = DynamicString.emptyValue,
            ),
            Wizard.Step(
                filterId = Id.Other(Id.Other.Key.TIRE_DIAMETER),
                imageUrl = damTireUrl.newBuilder().addPathSegment("diameter.png").build(),
                title = DynamicString.StringResource(R.string.wizardTireDiameter),
                tooltip = DynamicString.emptyValue,
            ),
            Wizard.Step(
                filterId = Id.Other(Id.Other.Key.TIRE_LOAD),
                imageUrl = damTireUrl.newBuilder().addPathSegment("load.png").build(),
                title = DynamicString.StringResource(R.string.wizardTireLoad),
                tooltip = DynamicString.emptyValue,
            ),
            Wizard.Step(
                filterId = Id.Other(Id.Other.Key.TIRE_SPEED),
                imageUrl = damTireUrl.newBuilder().addPathSegment("speed.png").build(),
                title = DynamicString.StringResource(R.string.wizardTireSpeed),
                tooltip = DynamicString.emptyValue,
            )
        )
    )
}

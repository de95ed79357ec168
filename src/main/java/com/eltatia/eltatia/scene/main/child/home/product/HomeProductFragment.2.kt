package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.eltatia.databinding.FragmentHomeProductBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeProductFragment : BaseFragment<HomeProductPresenter, FragmentHomeProductBinding>() {

    /**
     * Must be assigned before updateUIFromViewModel runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: HomeProductViewModel

    // Each part of the product state is collected on its own and only redrawn when it changes.
    private fun updateUIFromViewModel() {
        with(viewModel.homeProductStateFlow) {
            // This field uses mapDistinct rather than mapDistinctNotNull, and its properties are
            // read without null checks.
            collectAsync(mapDistinct { it.compatibleVehicleInfo }) { info ->
                showCompatibleVehicleInfos(info.isCompatible, info.productBannerInfoText, info.oilBannerInfoText)
            }
            collectAsync(mapDistinctNotNull { it.manufacturerId }, ::showManufacturerImage)
            collectAsync(mapDistinctNotNull { it.productCardInfo }) { info ->
                setProductCardInfo(info.productName, info.productRate, info.productRateCount, info.equivalentProduct)
            }
            // hasMore is the second component; keep that order in the state class.
            collectAsync(mapDistinctNotNull { it.productTags }) { (tagItems, hasMore) ->
                setProductTags(tagItems, hasMore)
            }
            collectAsync(mapDistinctNotNull { it.productPriceInfo }) { (block, manager) ->
                setProductPriceInfo(block, manager)
            }
            collectAsync(mapDistinctNotNull { it.tireFuelConsumption }, ::setTireFuelConsumption)
            collectAsync(mapDistinctNotNull { it.tireGrip }, ::setTireGrip)
            collectAsync(mapDistinctNotNull { it.tireNoise }, ::setTireNoise)
            // The three texts are taken by position. Reordering the legal notice properties would
            // show the texts in the wrong slots without a compile error.
            collectAsync(mapDistinctNotNull { it.legalNoticeInfo }) { (text1, text2, text3, isVisible) ->
                showLegalNoticeInfos(text1, text2, text3, isVisible)
            }
            collectAsync(mapDistinctNotNull { it.clientReviewInfo }) { (rating, text) ->
                setClientReviewInfo(rating, text)
            }
            collectAsync(mapDistinctNotNull { it.sliderItems }) { (items, title) ->
                showSliderItems(items, title)
            }
            // Destructuring is positional, so the five names follow the component order of the
            // state class. Reordering its properties swaps these arguments silently when their
            // types match.
            collectAsync(mapDistinctNotNull { it.productShippingOrDeliveryDelayInfo }) { (text1, value1, value2, text2, count) ->
                setProductShippingOrDeliveryDelayInfo(text1, value1, value2, text2, count)
            }
            collectAsync(mapDistinctNotNull { it.specsRatings }, ::setSpecsRatingInfos)
            collectAsync(mapDistinctNotNull { it.oneYearManufacturerWarranty }) { (hasWarranty, warrantyText) ->
                showOneYearManufacturerWarranty(hasWarranty, warrantyText)
            }
            collectAsync(mapDistinctNotNull { it.specInfos }, ::showSpecInfos)
            // Count and total are matched by position. If both are the same type, swapping them in
            // the state class still compiles.
            collectAsync(mapDistinctNotNull { it.productCaracVehicleInfo }) { (items, count, total) ->
                showSpecVehicleInfo(items, count, total)
            }
            collectAsync(mapDistinctNotNull { it.equivalentProductItems }, ::showEquivalentProductItems)
            collectAsync(mapDistinctNotNull { it.buttonPanelState }, ::showStateOfButtonPanel)
            collectAsync(mapDistinctNotNull { it.productDescription }, ::showProductDescription)
            collectAsync(mapDistinctNotNull { it.documents }, ::showDocument)
        }
    }

}

package com.eltatia.eltatia.scene.main.child.home.product

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.constraintlayout.widget.ConstraintLayout
import com.eltatia.business.manager.IImageManager
import com.eltatia.business.service.IUrlService
import com.eltatia.eltatia.databinding.ActivityMainBinding
import com.eltatia.eltatia.databinding.FragmentHomeProductBinding
import com.eltatia.eltatia.scene.main.MainActivity
import com.eltatia.eltatia.scene.main.child.home.product.adapter.DownloadableAdapter
import com.eltatia.eltatia.scene.main.child.home.product.adapter.HorizontalProductAdapter
import com.eltatia.eltatia.scene.main.child.home.product.adapter.ImageSliderAdapter
import com.eltatia.eltatia.scene.main.child.home.product.adapter.ProductCaracVAdapter
import com.eltatia.eltatia.scene.main.child.home.product.adapter.ProductSpecsAdapter
import com.eltatia.shared.model.product.Product
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import javax.inject.Inject

@AndroidEntryPoint
class HomeProductFragment : MABaseFragment<HomeProductPresenter, FragmentHomeProductBinding>() {

    /** Manager / Service **/
    @Inject
    lateinit var urlService: IUrlService

    @Inject
    lateinit var imageManager: IImageManager

    /** Adapter **/
    @Inject
    lateinit var characteristicsAdapter: ProductSpecsAdapter

    @Inject
    lateinit var characteristicsVehicleAdapter: ProductCaracVAdapter

    @Inject
    lateinit var documentAdapter: DownloadableAdapter

    @Inject
    lateinit var sliderAdapter: ImageSliderAdapter

    /**
     * The equivalent list and the cross-sell list are two separate injected instances of the same
     * adapter type, so each list keeps its own items.
     */
    @Inject
    lateinit var adapterEquivalent: HorizontalProductAdapter

    @Inject
    lateinit var xSellAdapter: HorizontalProductAdapter

    /** Layout **/
    private var bottomSheetBehavior2: BottomSheetBehavior<ConstraintLayout>? = null

    private lateinit var viewModel: HomeProductViewModel
    private var imagePosition: Int = 0

    private var startForResult: ActivityResultLauncher<Intent>? = null
    /**
     * Null until the navigation arguments are read; retry on error needs it.
     */
    private var productId: Product.Id? = null
    private var manufacturerImageRequest:IImageManager.ImageRequest? = null

    private var returnedImagePosition:Int = 0

    companion object {
        private const val PRODUCT = "product"
        private const val PRODUCT_ID = "productId"
        private const val VIDEO_INDICATOR = "videoIndicator"
        private const val NORMAL_INDICATOR = "normalIndicator"
        private const val ORIGIN = "origin"
        const val EXTRA_BUNDLE_PRODUCT_IMAGE = "images"
        const val EXTRA_BUNDLE_SPIN_IMAGE_LIST = "spinImageList"
        const val EXTRA_BUNDLE_IMAGE_POSITION = "returnImagePosition"
        const val EXTRA_BUNDLE_PRODUCT_VIDEO_LIST = "productVideoList"
        const val EXTRA_BUNDLE_PRODUCT_POSITION = "position"
        const val EXTRA_BUNDLE_PRODUCT_MANUFACTURER_ID = "productManufacturerId"
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeProductBinding =
        FragmentHomeProductBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so its state lasts across configuration
        // changes but is not shared with the activity.
        viewModel = ViewModelProvider(this)[HomeProductViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe live datas from viewModel
        updateUIFromViewModel()
        // The observers are registered before the arguments are read, so values posted while the
        // screen loads reach the UI.
        updateUILoadingStateFromViewModel()
        updateUIBooleanStateFromViewModel()
        updateUIErrorStateFromViewModel()
        updateUIEventFromViewModel()

        configureBottomSheet()
        // This runs after the observers and the bottom sheet are in place, so whatever the
        // arguments trigger has a UI to update.
        retrieveNavigationArguments()

        with(binding) {
            // Every page change, whether from a swipe or an arrow, moves the indicator and records
            // imagePosition, so both follow the page shown.
            productImageViewPager.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    setCurrentIndicator(position)
                    imagePosition = position
                }
            })

            // With no item animator, reference rows are redrawn in place when their data changes,
            // without a change animation.
            productRecyclerviewReference.itemAnimator = null

            setupCharacteristicsRecyclerview()
            setupCharacteristicsVehicleRecyclerview()
            setupDocumentsRecyclerView()
            setupReferenceRecyclerview()
            setupXSellRecyclerView()
            setupBottomSheetPanel()

            btnBottomSheetModal.setOnClickDelayListener { viewModel.addToCartClicked() }
            viewContainerProduct.setOnClickDelayListener { viewModel.continueShopping() }
            productContainerReview.setOnClickDelayListener { viewModel.reviewClicked() }
            downloadableContainer.setOnClickListener {
                // The documents list is shown when it is hidden and hidden when it is visible, so
                // each tap toggles it.
                viewModel.showOrHideDocuments(downloadableRecyclerView.visibility != View.VISIBLE)
            }
            // Retrying sends the last productId back to the view model; until the navigation
            // arguments set it, the tap does nothing.
            homeProductError.setOnErrorButtonClickListener { productId?.let { viewModel.setProductId(it) } }
            equivalentProductError.setOnErrorButtonClickListener { viewModel.setReferenceInfos() }

            swipeLeftImg.setOnClickListener {
                // Going back stops at page 0, so the left arrow never asks for a negative page.
                if (productImageViewPager.currentItem > 0)
                    productImageViewPager.currentItem = productImageViewPager.currentItem - 1
            }

            swipeRightImg.setOnClickListener {
                // The bound is itemCount, not itemCount - 1, so the last page also passes;
                // ViewPager2 clamps an index past the end to the last page.
                if (productImageViewPager.currentItem < sliderAdapter.itemCount)
                    productImageViewPager.currentItem = productImageViewPager.currentItem + 1
            }

            seeAllProductsButton.setOnClickDelayListener { viewModel.goToProductListing() }

            productCompatibilityCard.binding.seeAllCompatibleProductsButton.setOnClickDelayListener { viewModel.goToProductListing() }

            setSnapHelpers()

            (activity as MainActivity).binding.mainToolbar.setOnRightButtonClicked {
                viewModel.shareButtonClicked()
            }

            startForResult()

        }
    }

    /****** Setup *****/

    private fun setupDocumentsRecyclerView() {
        with(binding) {
            downloadableRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            downloadableRecyclerView.adapter = documentAdapter
        }
    }

}

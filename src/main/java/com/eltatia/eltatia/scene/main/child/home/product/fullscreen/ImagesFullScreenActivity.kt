/*
 * Shows a product's images, spin-image list and videos in a full-screen horizontal pager, with a
 * strip of miniatures below it and an optional manufacturer logo. onCreate reads the image URLs,
 * the start position, the spin images, the videos and the manufacturer id from the launching
 * intent, and passes the lists to the presenter. The presenter answers through showSliderItems,
 * which fills both adapters with the same list, so a pager position and a miniature index always
 * refer to the same item. Page-change callbacks keep the miniature selection, the arrow buttons
 * and currentImagePosition in step with the pager. Closing, by the button or by back, returns
 * currentImagePosition as the activity result.
 */
package com.eltatia.eltatia.scene.main.child.home.product.fullscreen

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.eltatia.business.manager.IImageManager
import com.eltatia.business.service.IUrlService
import com.eltatia.eltatia.databinding.ActivityFullscreenImagesBinding
import com.eltatia.eltatia.scene.AActivity
import com.eltatia.eltatia.scene.base.controller.IController
import com.eltatia.eltatia.scene.main.MainActivity
import com.eltatia.eltatia.scene.main.child.home.product.HomeProductFragment
import com.eltatia.eltatia.scene.main.child.home.product.adapter.ImageMiniatureListAdapter
import com.eltatia.eltatia.scene.main.child.home.product.adapter.ImageSliderAdapter
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.AImageSliderItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.SliderSpinImageListItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.SliderVideoItem
import com.eltatia.shared.extension.url.addDAMQueryParameters
import com.eltatia.shared.model.product.ProductManufacturer
import com.eltatia.shared.model.product.ProductVideo
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.extension.view.beGoneWith
import fr.melteren.toolkit.extension.view.hide
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.show
import javax.inject.Inject

@AndroidEntryPoint
class ImagesFullScreenActivity : Hilt_ImagesFullScreenActivity<ImagesFullScreenPresenter, ActivityFullscreenImagesBinding>(),
    ImagesFullScreenView {
    override val bindingInflater: (LayoutInflater) -> ActivityFullscreenImagesBinding =
        ActivityFullscreenImagesBinding::inflate

    companion object {
        /**
         * Logo height sent to addDAMQueryParameters when the manufacturer image URL is built.
         */
        private const val MANUFACTURER_IMAGE_HEIGHT = 200

        fun builder(controller: IController) = Builder(controller)

        /**
         * Supplies the shared AActivity.Builder with this activity class as the launch target.
         */
        class Builder(controller: IController) : AActivity.Builder(controller) {
            override val activityClass: Class<*> = ImagesFullScreenActivity::class.java
        }
    }

    @Inject
    lateinit var adapter: ImageSliderAdapter
    @Inject
    lateinit var imageMiniaturesAdapter: ImageMiniatureListAdapter
    @Inject
    lateinit var imageManager: IImageManager
    @Inject
    lateinit var urlService: IUrlService

    /**
     * Starting page from the intent, defaulting to 0; applied once, at the end of
     * setupSliderImagePager.
     */
    private var imagePosition: Int = 0

    /**
     * Held so that a new logo load can cancel the request still in flight.
     */
    private var manufacturerImageRequest: IImageManager.ImageRequest? = null

    /**
     * Updated on every page change and sent back to the caller by closeScreen.
     */
    var currentImagePosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)

        val images = intent.getStringArrayListExtra(HomeProductFragment.EXTRA_BUNDLE_PRODUCT_IMAGE)
        imagePosition = intent.getIntExtra(HomeProductFragment.EXTRA_BUNDLE_PRODUCT_POSITION, 0)
        // Seeded here so that closing before any swipe still reports the page the screen opened
        // on.
        currentImagePosition = imagePosition

        val spinImageList: List<String> = intent.getStringArrayExtra(HomeProductFragment.EXTRA_BUNDLE_SPIN_IMAGE_LIST)?.asList() ?: emptyList()
        // API 33 and later use the typed overload; older versions cast the untyped extra. In both
        // cases a missing extra gives an empty list, and each element is cast to ProductVideo.
        val videoList: List<ProductVideo> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(HomeProductFragment.EXTRA_BUNDLE_PRODUCT_VIDEO_LIST, Array<Any>::class.java)?.map { it as ProductVideo } ?: emptyList()
        } else {
            (intent.getSerializableExtra(HomeProductFragment.EXTRA_BUNDLE_PRODUCT_VIDEO_LIST) as? Array<*>)?.map { it as ProductVideo } ?: emptyList()
        }

        val productManufacturerId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(HomeProductFragment.EXTRA_BUNDLE_PRODUCT_MANUFACTURER_ID, ProductManufacturer.Id::class.java)
        } else {
            intent.getSerializableExtra(HomeProductFragment.EXTRA_BUNDLE_PRODUCT_MANUFACTURER_ID) as? ProductManufacturer.Id
        }
        // The adapters are attached and the start page is set here, before the listeners below are
        // registered.
        setupSliderImagePager(images, videoList, spinImageList)
        productManufacturerId?.let { showManufacturerImage(it) }

        binding.pagerFullscreenImage.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentImagePosition = position
                }
            })
        }

        this.binding.fullscreenButtonClose.setOnClickDelayListener { closeScreen() }

        // Uses the adapter's item count at this point, after setupSliderImagePager has run.
        binding.pagerFullscreenImage.offscreenPageLimit = adapter.itemCount

        // Moves back one page; does nothing on page 0.
        binding.swipeLeftImg.setOnClickListener {
            if (binding.pagerFullscreenImage.currentItem > 0) {
                binding.pagerFullscreenImage.currentItem =
                    binding.pagerFullscreenImage.currentItem - 1
            }
        }
        // Moves forward one page.
        binding.swipeRightImg.setOnClickListener {
            if (binding.pagerFullscreenImage.currentItem < adapter.itemCount) {
                binding.pagerFullscreenImage.currentItem =
                    binding.pagerFullscreenImage.currentItem + 1
            }
        }
        // Back presses go through closeScreen, so the position result is set before the activity
        // finishes.
        onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    closeScreen()
                }
            },
        )
    }

    /**
     * A null image list skips the presenter call, but the pager and the miniature strip still get
     * their adapters and layout.
     */
    private fun setupSliderImagePager(
        homeProductImageModels: ArrayList<String>?,
        productVideoList: List<ProductVideo>,
        spinImageList: List<String>,
    ) {
        with(binding) {
            homeProductImageModels?.let {
                presenter.setImageSlider(
                    it,
                    spinImageList,
                    productVideoList
                )
            }
            pagerFullscreenImage.adapter = adapter
            imageMiniaturesRV.layoutManager = LinearLayoutManager(
                this@ImagesFullScreenActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            imageMiniaturesRV.adapter = imageMiniaturesAdapter

            // Each miniature tap moves the pager, scrolls the strip and marks that miniature as
            // selected. Index i is also the pager position, because showSliderItems gives both
            // adapters the same list. Only the items present in the miniature adapter at this
            // point get this handler.
            imageMiniaturesAdapter.getItems().mapIndexed { i, item ->
                item.onSelectedMiniatureItem = {
                    pagerFullscreenImage.currentItem = i
                    imageMiniaturesRV.layoutManager?.scrollToPosition(i)
                    imageMiniaturesAdapter.setSelected(i)
                }
            }

            pagerFullscreenImage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val item = adapter.getItems()[position]
                    // Swiping is turned off on spin and video pages, so their drag gestures reach
                    // the item instead of flipping pages; the arrows and miniatures still
                    // navigate.
                    pagerFullscreenImage.isUserInputEnabled = item !is SliderSpinImageListItem
                            && item !is SliderVideoItem
                    // Runs the item's own selection hook, then syncs the strip and resets zoom on
                    // the image now shown.
                    item.onSelectedItem?.invoke()
                    imageMiniaturesRV.layoutManager?.scrollToPosition(position)
                    imageMiniaturesAdapter.setSelected(position)
                    adapter.resetZoomableImageViewZoom(position)

                    // With 5 items, position 0 hides the left arrow and shows the right one,
                    // position 4 hides the right one, and positions 1 to 3 show both.
                    if (position == 0) {
                        swipeLeftImg.hide()
                    } else {
                        swipeLeftImg.show()
                    }
                    if (position == adapter.itemCount - 1) {
                        swipeRightImg.hide()
                    } else {
                        swipeRightImg.show()
                    }
                }
            })
            // Jumps to the starting page without a scroll animation.
            pagerFullscreenImage.setCurrentItem(imagePosition, false)
        }
    }

    private fun showManufacturerImage(manufacturerId: ProductManufacturer.Id) {
        // Cancels any earlier logo request so that an older load cannot finish after the new one.
        manufacturerImageRequest?.cancel()
        // The manufacturer URL is rebuilt with a height of MANUFACTURER_IMAGE_HEIGHT and a forced
        // png format before it is loaded into the logo view.
        manufacturerImageRequest = imageManager.loadImage(
            url = urlService.getManufacturerImageUrl(manufacturerId)
                ?.newBuilder()
                ?.addDAMQueryParameters(height = MANUFACTURER_IMAGE_HEIGHT, forceFormat = "png")
                ?.build()
                ?.toString().orEmpty(),
            imageView = binding.productManufacturerImage
        )
    }

    override fun showSliderItems(items: List<AImageSliderItem>) {
        adapter.setItems(items)
        imageMiniaturesAdapter.setItems(items)
        // With a single item, there is nothing to navigate to, so the miniature strip and both
        // arrows are hidden.
        if (items.size == 1) {
            binding.imageMiniaturesRV.beGoneWith(binding.swipeLeftImg, binding.swipeRightImg)
        }
    }

    /**
     * Returns the page last shown under EXTRA_BUNDLE_IMAGE_POSITION with RESULT_OK.
     * finishAfterTransition plays the return transition where one is set and otherwise simply
     * finishes.
     */
    private fun closeScreen() {
        val intent = Intent(this@ImagesFullScreenActivity, MainActivity::class.java)
        intent.putExtra(
            HomeProductFragment.EXTRA_BUNDLE_IMAGE_POSITION,
            currentImagePosition
        )
        setResult(RESULT_OK, intent)
        ActivityCompat.finishAfterTransition(this)
    }
}

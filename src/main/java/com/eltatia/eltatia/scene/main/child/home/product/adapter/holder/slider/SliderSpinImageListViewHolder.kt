/*
 * Shows a product's images as a spinning carousel inside a list row by stepping a pager through
 * its pages. bind fills the adapter on the main dispatcher, marks the list loaded and starts an
 * endless coroutine that advances one page every 100 ms; the item's onSelectedItem hook calls the
 * same starter again. A touch listener turns horizontal drags into page jumps, cancels the
 * animation and blocks parent scrolling while dragging. A short tap without any page jump is
 * forwarded as a click, which reaches the item only once the images are loaded.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.slider

import android.content.Context
import android.view.MotionEvent
import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.databinding.ItemProductSliderSpinImageListBinding
import com.eltatia.eltatia.scene.main.child.home.product.adapter.SpinImageAdapter
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.SliderSpinImageListItem
import fr.melteren.toolkit.extension.view.hide
import fr.melteren.toolkit.extension.view.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

class SliderSpinImageListViewHolder(
    binding: ItemProductSliderSpinImageListBinding,
    private val fragmentCoroutineScope: CoroutineScope,
    mContext: Context,
    imageManager: IImageManager
) : AImageSliderHolder<SliderSpinImageListItem>(binding) {

    private var spinImageAdapter = SpinImageAdapter(mContext, imageManager)

    /**
     * -1f means no drag is anchored yet; the first ACTION_MOVE stores its x here, not ACTION_DOWN.
     */
    private var dragSpinImageFirstX = -1f
    /**
     * Page shown when the drag was anchored; drag offsets are added to it.
     */
    private var spinImageBeginPosition = -1
    private var spinImageAnimationJob: Job? = null

    private var isSpinImageListLoaded = false

    private var touchStartX = 0f
    private var touchStartY = 0f
    /**
     * Set once a drag has moved at least one page, so that the release is not treated as a tap.
     */
    private var spunDuringDrag = false

    init {
        itemView.setOnClickListener {
            if (isSpinImageListLoaded) item?.onClick()
        }
    }

    internal fun getImageListSize() = item?.imageList?.size ?: 0

    override fun bind(item: SliderSpinImageListItem) {
        super.bind(item)

        with(binding as ItemProductSliderSpinImageListBinding) {
            // Keeps every image page attached so that fast spinning does not rebuild pages.
            spinImageListView.offscreenPageLimit = getImageListSize()
            spinImageListView.adapter = spinImageAdapter
            spinImageListView.isUserInputEnabled = false

            fragmentCoroutineScope.launch {
                withContext(Dispatchers.Main) {
                    loadingImg.show()
                    spinImageListView.hide()
                    spinImageAdapter.setItems(item.imageList)
                    loadingImg.hide()
                    spinImageListView.show()

                    // Gates the click listener set in init.
                    isSpinImageListLoaded = true

                    launchSpinImageAnimationJob()

                    item.onSelectedItem = {
                        launchSpinImageAnimationJob()
                    }
                }
            }

            setDragListeners(item)
        }
    }

    private fun setDragListeners(item: SliderSpinImageListItem) = with(binding as ItemProductSliderSpinImageListBinding) {
        itemView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchStartX = event.x
                    touchStartY = event.y
                    spunDuringDrag = false
                }
                MotionEvent.ACTION_MOVE -> {
                    if (dragSpinImageFirstX == -1f) {
                        dragSpinImageFirstX = event.x
                        spinImageBeginPosition = spinImageListView.currentItem
                        item.disableParentScroll?.invoke(true)
                    } else {
                        // Truncation toward zero means 30 px of slack each way: +75 px gives 2
                        // pages forward, -45 px gives 1 back.
                        val calculatedPos = ((event.x - dragSpinImageFirstX) / DRAG_ITEM_THRESHOLD).toInt()
                        if (calculatedPos != 0) spunDuringDrag = true

                        // Dragging stops the automatic spin; releasing does not restart it, only a
                        // later launchSpinImageAnimationJob call does.
                        spinImageAnimationJob?.cancel()
                        spinImageAnimationJob = null

                        // Wraps forward: with 10 images, starting at 8 and moving 3 pages gives 11
                        // % 10 = 1.
                        if (calculatedPos > 0) {
                            spinImageListView.setCurrentItem(
                                (spinImageBeginPosition + calculatedPos) % getImageListSize(),
                                false
                            )
                        } else {
                            // Adding the size keeps the index non-negative: from 1 moving -3 with
                            // 10 images gives (1 - 3 + 10) % 10 = 8.
                            spinImageListView.setCurrentItem(
                                (spinImageBeginPosition + calculatedPos + getImageListSize()) % getImageListSize(),
                                false
                            )
                        }
                    }
                } MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    // Clearing the anchor makes the next drag start fresh from the page then
                    // showing.
                    dragSpinImageFirstX = -1f
                    spinImageBeginPosition = -1
                    item.disableParentScroll?.invoke(false)

                    if (event.action == MotionEvent.ACTION_UP) {
                        val endX = event.x
                        val endY = event.y

                        // A tap means the finger moved at most 200 px on each axis and no page
                        // jump happened.
                        if (!spunDuringDrag && isAClick(touchStartX, endX, touchStartY, endY)) {
                            itemView.performClick()
                        }
                    }
                }
            }

            // Consuming every event keeps the whole gesture coming here, so clicks must be raised
            // manually via performClick.
            return@setOnTouchListener true
        }
    }

    internal fun launchSpinImageAnimationJob() = with(binding as ItemProductSliderSpinImageListBinding) {
        var currentPos = spinImageListView.currentItem

        // Only one loop runs at a time; the drag handler nulls the job after cancelling so a new
        // one can start.
        if (spinImageAnimationJob == null) {
            spinImageAnimationJob = fragmentCoroutineScope.launch {
                // Spin Image Animation Infinite
                while (isActive) {
                    spinImageListView.setCurrentItem(currentPos, false)
                    // Cycles 0, 1, 2, 3, 0 for four images, resuming from the page showing at
                    // launch.
                    currentPos = (currentPos + 1) % getImageListSize()

                    delay(100)
                }
            }
        }
    }

    private fun isAClick(startX: Float, endX: Float, startY: Float, endY: Float): Boolean {
        // True only when both the horizontal and the vertical movement stay within
        // CLICK_ACTION_THRESHOLD.
        return !(abs(startX - endX) > CLICK_ACTION_THRESHOLD || abs(startY - endY) > CLICK_ACTION_THRESHOLD)
    }

    companion object {
        private const val DRAG_ITEM_THRESHOLD = 30
        private const val CLICK_ACTION_THRESHOLD = 200
    }
}

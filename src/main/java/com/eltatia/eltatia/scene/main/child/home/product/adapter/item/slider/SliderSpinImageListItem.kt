/*
 * Slider item holding several image strings; the nullable disableParentScroll callback may be set
 * after construction.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider

class SliderSpinImageListItem(
    val imageList: List<String>,
    private val onClick: () -> Unit,
    var disableParentScroll: ((enableScroll: Boolean) -> Unit)? = null
) : AImageSliderItem() {
    fun onClick() {
        onClick.invoke()
    }
}

/*
 * Wraps a tracking Category with the row's accepted state and its click callbacks. Name,
 * description and lock are read from the category on each access, while acceptance lives in
 * isEnabled, which only toogle changes, reporting each new value to onCheckClick.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.adapter.item

import com.eltatia.shared.model.tracking.Category

class CategoryTrackingItem(
    private val category: Category,
    isEnabled: Boolean,
    private val onCheckClick: (Boolean) -> Unit,
    private val onInfoClick: () -> Unit
) : ACategoryTrackingItem() {

    var isEnabled = isEnabled
        private set

    val categoryName: String get() = category.name

    val categoryDescription: String get() = category.description

    val isCategoryLocked: Boolean get() = category.isLocked

    val isCategoryAccepted: Boolean get() = isEnabled

    fun onInfoClicked() {
        onInfoClick()
    }

    fun toogle(): Boolean {
        isEnabled = !isEnabled
        onCheckClick(isEnabled)
        return isEnabled
    }
}

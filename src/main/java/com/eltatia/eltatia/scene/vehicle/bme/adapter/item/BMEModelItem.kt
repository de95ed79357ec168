package com.eltatia.eltatia.scene.vehicle.bme.adapter.item

import fr.melteren.toolkit.utils.string.DynamicString

class BMEModelItem(
    model: String,
    private val onClick: () -> Unit
) : ABMEHeadedItem() {

    private val headerText: String

    override val text: String

    // A model given as "header > name" is split into its header and its displayed name
    init {
        // "Sedan > A4" gives header "Sedan" and text "A4". Any other split count, such as none or
        // two separators, keeps the whole string as text.
        val splitModel = model.split(" > ")
        if (splitModel.size == 2) {
            headerText = splitModel[0]
            text = splitModel[1]
        } else {
            // A single space, not an empty string, is used as the fallback header.
            headerText = " "
            text = model
        }
    }

    override val header: DynamicString
        get() = DynamicString.StringValue(headerText)

    fun onClick() {
        onClick.invoke()
    }

}

/*
 * Binds a SpecItem to a spec row. It shows or hides the info icon, sets the background colour and
 * fills the title and description texts. A click on the row is forwarded to the item's own
 * onClick.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.spec

import androidx.core.content.ContextCompat
import com.eltatia.eltatia.databinding.ItemProductSpecsBinding
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.spec.SpecItem
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.show

class ProductSpecViewHolder(binding: ItemProductSpecsBinding) : AProductSpecsHolder<SpecItem>(binding) {
	init {
		// The item is read when the click happens, not when the listener is set. So a recycled
		// holder calls the item it was last bound to, and a click before any bind does nothing.
		itemView.setOnClickDelayListener {
			item?.onClick()
		}
	}

	override fun bind(item: SpecItem) {
		super.bind(item)
		// The row is bound through ItemProductSpecsBinding, so this holder expects that binding
		// type.
		val binding = this.binding as ItemProductSpecsBinding

		// Hidden uses beGone, so the icon takes no space when it is not shown.
		if (item.iconVisibility) {
			binding.specInfoImageView.show()
		} else {
			binding.specInfoImageView.beGone()
		}
		binding.root.setBackgroundColor(ContextCompat.getColor(context, item.getCharactericsColor()))
		binding.titleTextview.text = item.specName.asString(context)
		binding.descriptionTextview.text = item.getSpecValues().asString(context)
	}
}

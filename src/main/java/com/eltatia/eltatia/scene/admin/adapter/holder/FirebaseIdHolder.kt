/*
 * Holder that shows a FirebaseIdItem's text and passes taps on that text to the bound item.
 */
package com.eltatia.eltatia.scene.admin.adapter.holder

import com.eltatia.eltatia.databinding.ItemAdminFirebaseIdBinding
import com.eltatia.eltatia.scene.admin.adapter.item.FirebaseIdItem

class FirebaseIdHolder(binding: ItemAdminFirebaseIdBinding) :
    AAdminHolder<FirebaseIdItem>(binding) {

    init {
        // The listener is set once, but it reads the current item, so a recycled holder calls
        // whichever item it was bound to last.
        binding.firebaseIdTitle.setOnClickListener { item?.onClick() }
    }

    override fun bind(item: FirebaseIdItem) {
        super.bind(item)
        (binding as ItemAdminFirebaseIdBinding).firebaseIdTitle.text = item.text
    }
}

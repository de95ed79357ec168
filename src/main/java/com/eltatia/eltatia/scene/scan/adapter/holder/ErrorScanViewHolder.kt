/*
 * Holder for the error row; it only fixes the binding and item types.
 */
package com.eltatia.eltatia.scene.scan.adapter.holder

import com.eltatia.eltatia.databinding.ItemScanErrorBinding
import com.eltatia.eltatia.scene.scan.adapter.item.ErrorScanItem

class ErrorScanViewHolder(
    binding: ItemScanErrorBinding
) : AScanViewHolder<ErrorScanItem>(binding)

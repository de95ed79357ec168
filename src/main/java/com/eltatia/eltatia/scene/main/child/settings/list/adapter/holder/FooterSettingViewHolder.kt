/*
 * Footer row whose two logo views record clicks and long clicks into a sequence; when it matches
 * KONAMI in full, the bound item's onKonami is called.
 */
package com.eltatia.eltatia.scene.main.child.settings.list.adapter.holder

import com.eltatia.eltatia.databinding.ItemSettingFooterBinding
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.item.FooterSettingItem

class FooterSettingViewHolder(
    binding: ItemSettingFooterBinding
) : ASettingViewHolder<FooterSettingItem>(binding) {

    private enum class Input {
        MA_CLICK,
        MA_LONG_CLICK,
        PSA_CLICK,
        PSA_LONG_CLICK
    }

    /**
     * Holds the matching prefix of KONAMI entered so far; bind does not reset it, so it survives
     * rebinding to another item.
     */
    private val sequence = mutableListOf<Input>()

    init {
        with(binding) {
            settingFooterMA.setOnClickListener {
                add(Input.MA_CLICK)
            }
            // Returning true consumes the long press, so the click listener does not also fire and
            // add a second input.
            settingFooterMA.setOnLongClickListener {
                add(Input.MA_LONG_CLICK)
                true
            }
            settingFooterPSA.setOnClickListener {
                add(Input.PSA_CLICK)
            }
            settingFooterPSA.setOnLongClickListener {
                add(Input.PSA_LONG_CLICK)
                true
            }
        }
    }

    /**
     * An input that breaks the prefix clears it without starting a new one: PSA, MA, PSA leaves it
     * empty. After a full match, the next input finds the size at the limit and clears.
     */
    private fun add(input: Input) {
        if (sequence.size < KONAMI.size && input == KONAMI[sequence.size]) {
            sequence += input
        } else {
            sequence.clear()
        }
        if (sequence.size == KONAMI.size) {
            item?.onKonami()
        }
    }

    companion object {
        // Hidden tap sequence on the footer logos that triggers onKonami
        private val KONAMI: List<Input> = listOf(
            Input.PSA_CLICK, Input.MA_CLICK, Input.MA_CLICK, Input.MA_CLICK
        )
    }
}

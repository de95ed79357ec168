/*
 * Title and body text, plus a media id that @RawRes lets lint check as a raw resource.
 */
package com.eltatia.eltatia.model

import androidx.annotation.RawRes
import fr.melteren.toolkit.utils.string.DynamicString

data class OnboardingCarouselItem(
    val title: DynamicString,
    val body: DynamicString,
    @RawRes val mediaName: Int
)

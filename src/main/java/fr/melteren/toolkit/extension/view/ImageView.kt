package fr.melteren.toolkit.extension.view

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import fr.melteren.toolkit.extension.animation.setListener

/**
 * Set an image using a Fade effect. This can be used with the same image to soften its change
 * or with a different one to animate it's actual modification.
 *
 * @property imageRes ID of an [Int] corresponding to the ressource of the image to apply
 * @property duration Duration of the Fade animation split up equally with Fade Out and In
 */
fun ImageView.smoothImage(@DrawableRes imageRes: Int?, duration: Long) {
    // A null resource fades to an empty image instead of failing the lookup.
    val drawable = if (imageRes != null) resources.getDrawable(imageRes) else null
    smoothImage(drawable, duration)
}

/**
 * Set an image using a Fade effect. This can be used with the same image to soften its change
 * or with a different one to animate it's actual modification.
 *
 * @property drawable [Drawable] to apply to the image
 * @property duration Duration of the Fade animation split up equally with Fade Out and In
 */
fun ImageView.smoothImage(drawable: Drawable?, duration: Long) {
    // Fade in starts only once fade out ends; each half takes duration / 2, so 300 gives 150 ms
    // each, and an odd value loses one millisecond.
    animate()
        .setDuration(duration / 2L)
        .alpha(0.0f)
        .setListener(
            onEnd = {
                setImageDrawable(drawable)
                animate()
                    .alpha(1.0f)
                    .setDuration(duration / 2L)
                    .start()
            }
        )
    .start()
}

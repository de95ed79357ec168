package fr.melteren.toolkit.extension.view

import androidx.recyclerview.widget.RecyclerView

/**
 * Add a scroll listener you can attach to a [RecyclerView] using the syntax:
 *     recyclerView.addOnScrollListener { dx, dy ->
 *         // Work with arguments
 *     }
 *
 * Arguments can be renamed along the process.
 *
 * @property onScrolled Function that consumes the scroll event of the [RecyclerView].
 *                      This function has two arguments,
 *                      the first one is the horizontal scrolled pixels count
 *                      and the second one, the vertical pixels count.
 */
fun RecyclerView.addOnScrollListener(onScrolled: (Int, Int) -> Unit) {
    // Each call adds another listener; none is removed here.
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The parent call runs before the lambda, so the default behaviour still applies.
            super.onScrolled(recyclerView, dx, dy)
            onScrolled(dx, dy)
        }
    })
}

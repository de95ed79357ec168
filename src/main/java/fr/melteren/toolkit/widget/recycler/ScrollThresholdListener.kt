/*
 * Starts disarmed. After enable, onBind calls onThresholdReached once when total - position <=
 * threshold, then disarms until enable runs again.
 */
package fr.melteren.toolkit.widget.recycler

abstract class ScrollThresholdListener(
    private val threshold: Int
) {
    private var isEnabled = false

    fun enable() {
        isEnabled = true
    }

    fun onBind(
        position: Int, total: Int
    ) {
        if (isEnabled && total - position <= this.threshold) {
            isEnabled = false
            onThresholdReached()
        }
    }

    abstract fun onThresholdReached()
}

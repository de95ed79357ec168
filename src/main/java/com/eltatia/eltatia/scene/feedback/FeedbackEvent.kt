package com.eltatia.eltatia.scene.feedback

/**
 * Events of the feedback screen
 */
sealed class FeedbackEvent {

    /**
     * success tells the screen whether the feedback was sent before quitting.
     */
    class QuitEvent(val success: Boolean): FeedbackEvent()

}

package com.eltatia.eltatia.manager.authentication

import android.content.Intent
import androidx.activity.result.ActivityResult

/**
 * Lets the authentication flow open a custom tab and suspend until the user leaves it.
 */
interface ICustomChromeTabLauncher {

    /**
     * Starts an activity (the custom chrome tab) and wait until it's closed.
     * @return info about the action that just ended
     */
    suspend fun launchCustomChromeTab(intent: Intent): ActivityResult

}

/*
 * Launches the dialer or a WhatsApp chat for a phone number through implicit intents.
 */
package fr.melteren.toolkit.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object CallUtils {

    /**
     * Opens the dialer with [phoneNumber] filled in; the user still has to start the call.
     */
    fun goToCall(context: Context, phoneNumber: String) {
        // startActivity throws ActivityNotFoundException when no app handles the intent, and
        // nothing here catches it.
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    /**
     * Opens a WhatsApp chat with [phoneNumber], in the app or else in the browser. The link takes
     * the international number with digits only, so "+33 6 12" becomes 33612.
     */
    fun goToWhatsApp(context: Context, phoneNumber: String) {
        val number = phoneNumber.filter { it.isDigit() }
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$number")))
    }
}

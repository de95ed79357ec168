/*
 * Decides when the in-app rating prompt may be offered, records the user's rating outcome in
 * preferences and analytics, and uploads written feedback to Firebase Storage. Eligibility comes
 * from launchCount, appRatingClosed and ratingDone in IPrefManager. Once ratingDone or
 * appRatingClosed is set, canSendFeedback returns false and the canReceiveRatingPush user property
 * is set to "false". sendFeedback builds a text report and writes it to one reused file in the
 * cache directory. It then uploads that file under a random, timestamped name, and upload failures
 * are logged rather than thrown.
 */
package com.eltatia.eltatia.manager.feedback

import android.content.Context
import android.net.Uri
import android.os.Build
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.extension.ratingInApp
import com.eltatia.shared.log.Logger
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.UserFeedback
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.melteren.toolkit.extension.string.getLocaleStringResource
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

class FireBaseFeedbackManager @Inject constructor(@ApplicationContext context: Context, private val analyticsManager: AnalyticsManager, private val prefManager: IPrefManager): IFeedbackManager {
    private val cacheDir: File = context.cacheDir
    private val feedbackFileName = "feedback.txt"

    /**
     * Publishes eligibility as soon as the manager is built, so the analytics property reflects
     * the launch count and flags read at that moment.
     */
    init {
        analyticsManager.setUserProperty("canReceiveRatingPush", this.canSendFeedback().toString())
    }

    /**
     * Ends the rating flow for good: once ratingDone is true, canSendFeedback returns false on
     * every later launch, and the push property is cleared to match.
     */
    private fun setFeedbackSent() {
        prefManager.ratingDone = true
        analyticsManager.setUserProperty("canReceiveRatingPush", "false")
    }

    private suspend fun sendFile(file: File) {
        // Any failure, including an error surfaced by await, is caught and logged, so sendFeedback
        // returns normally even when nothing was uploaded.
        try {
            // Uploads are grouped per culture under feedback/android/, using the code that
            // toMACode returns.
            val folderName = "feedback/android/" + prefManager.culture.toMACode()
            val reference = FirebaseStorage.getInstance("gs://storage-bucket.example")
                .reference.child(folderName)

            // A random UUID plus the current millis makes each object name distinct, so remote
            // uploads do not replace each other even though the local file name is fixed.
            reference
                .child("${UUID.randomUUID()}-${System.currentTimeMillis()}.txt")
                .putFile(
                    Uri.fromFile(file),
                    StorageMetadata.Builder().setContentType("text/*; charset=utf-8").build()
                )
                .await()
        } catch (error: Throwable) {
            Logger.error(error)
        }
    }

    /**
     * Example: launchCount 2 or 3 with both flags false gives true, while launchCount 1 or 4 gives
     * false whatever the flags.
     */
    override fun canSendFeedback(): Boolean {
        val launchCount = prefManager.launchCount

        // Feedback is only offered on the 2nd and 3rd launch
        return (2 <= launchCount
                && launchCount < 4) &&
                prefManager.appRatingClosed == false &&
                prefManager.ratingDone == false
    }

    /**
     * Every rate is logged under its lowercased enum name. Only MEDIUM and BAD mark rating as
     * done, and other rates leave eligibility unchanged.
     */
    override fun setSelectedRate(rate: UserFeedback.Rate, origin: String) {
        analyticsManager.ratingInApp(rate.name.lowercase(Locale.ROOT), origin)
        when (rate) {
            UserFeedback.Rate.MEDIUM,
            UserFeedback.Rate.BAD -> this.setFeedbackSent()
            else -> {}
        }
    }

    override suspend fun sendFeedback(
        context: Context,
        reasonStringResource: Int,
        phoneNumber: String?,
        message: String?,
        emailAddress: String?,
        orderId: String?,
        webViewVersion: String?
    ) {
        // The reason is resolved with the French locale whatever the device language, so every
        // report carries the French text.
        val reason = context.getLocaleStringResource(
            requestedLocale = Locale.FRENCH,
            resourceId = reasonStringResource
        )

        // Fields are separated by a blank line, and null arguments appear as the text "null"
        // because they are interpolated directly.
        sendFile(
            file = createFeedBackFile(
                content = listOf(
                    "Message: $message",
                    "Email: $emailAddress",
                    "Phone: $phoneNumber",
                    "OrderId: $orderId",
                    "Reason: $reason",
                    "App Version: 4.33.2-4726",
                    "Android Version: ${Build.VERSION.SDK_INT}",
                    "Phone Model: ${Build.MODEL}",
                    "WebView Version : $webViewVersion"
                ).joinToString("\n\n")
            )
        )
    }

    /**
     * Always targets the same feedback.txt in the cache root and deletes any previous copy first,
     * so only the latest report exists locally.
     */
    private fun createFeedBackFile(content: String): File {
        val file = createFile(null, feedbackFileName, true)
        write(file, content)
        return file
    }

    /**
     * With a subdirectory the path ends in a slash, and without one it is the bare cache path.
     */
    private fun getCacheDir(subDirectory: String?) = if (subDirectory != null) {
        cacheDir.absolutePath + "/" + subDirectory + "/"
    } else cacheDir.absolutePath

    private fun createFile(
        subDir: String?,
        name: String,
        overwriteIfExists: Boolean
    ): File {
        if (subDir != null) {
            val folder = File(getCacheDir(subDir))
            if (!folder.exists()) {
                folder.mkdirs()
            }
        }

        // When overwriteIfExists is false, an existing file is kept and returned unchanged.
        val file = File(getCacheDir(subDir), name)
        if (file.exists() && overwriteIfExists) {
            file.delete()
        }
        if (!file.exists()) {
            file.createNewFile()
        }
        return file
    }

    private fun write(file: File, content: String) {
        // toByteArray encodes as UTF-8, matching the charset declared in the upload metadata.
        FileOutputStream(file).use { it.write(content.toByteArray()) }
    }

    override fun setWentToStore() {
        setFeedbackSent()
    }

    /**
     * Sets only appRatingClosed, not ratingDone, but either flag is enough for canSendFeedback to
     * return false.
     */
    override fun setBannerClosed() {
        prefManager.appRatingClosed = true
        analyticsManager.setUserProperty("canReceiveRatingPush", "false")
    }
}

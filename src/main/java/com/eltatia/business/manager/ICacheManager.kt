/*
 * Declares the app cache contract: an in-memory key-to-image-URL map with an explicit save step, a
 * DOM storage path, reading asset text, parsing OBD code lists from JSON, and one feedback text
 * file that can be created, fetched and deleted.
 */
package com.eltatia.business.manager

import android.content.Context
import com.eltatia.shared.model.obd.CodesList
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface ICacheManager {

    ///////////////////////////////////////////////////////////////////////////
    // Images
    ///////////////////////////////////////////////////////////////////////////

    fun save()

    /**
     * In CacheManager, additions stay in memory and reach disk only when save() is called.
     */
    fun addImageUrl(key: String, imageUrl: String): Completable
    fun addImageUrls(map: HashMap<String, String>): Completable

    /**
     * An unknown key gives an error, never an empty string.
     */
    fun getImageUrl(key: String): Single<String>

    ///////////////////////////////////////////////////////////////////////////
    // DOM
    ///////////////////////////////////////////////////////////////////////////

    fun getDomStoragePath(): String

    ///////////////////////////////////////////////////////////////////////////
    // DIAGNOSTIC
    ///////////////////////////////////////////////////////////////////////////

    fun getTextFromAssets(context: Context, fileName: String): String

    fun getObdParsedData(codeListValues: String, codeValue: String): List<CodesList>

    ///////////////////////////////////////////////////////////////////////////
    // Feedback file
    ///////////////////////////////////////////////////////////////////////////

    fun createFeedBackFile(content: String): Single<File>

    fun getFeedBackFile(): Single<File>

    fun deleteFeedBackFile(): Completable

}

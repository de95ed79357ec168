/*
 * Caches data under the app's cache directory. Image URLs live in an in-memory map: it is filled
 * from images/image_url.json at construction and merged back into that file by save(). The
 * feedback file sits at the cache root and DOM storage sits under dom. All paths come from
 * getCacheDir, and createFile and getFile wrap file creation and lookup in Rx Singles. A locale
 * change deletes everything in the cache directory but leaves the in-memory map as it is.
 */
package com.eltatia.business.manager.impl

import android.content.Context
import com.eltatia.business.manager.ICacheManager
import com.eltatia.shared.error.Error
import com.eltatia.shared.extension.rx.sub
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.obd.CodesList
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import fr.melteren.toolkit.utils.LocaleUtils
import fr.melteren.toolkit.utils.RxUtils
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import org.json.JSONObject

class CacheManager @Inject constructor(
    context: Context,
    private val prefManager: IPrefManager
) : ICacheManager {

    private val cacheDir: File = context.cacheDir
    private val subDirCFG = "cfg"
    private val subDirImages = "images"
    private val subDirDom = "dom"

    /**
     * Filled by loadImagePreCache on an IO thread, changed by addImageUrl and addImageUrls when
     * subscribed, and read by save() and getImageUrl.
     */
    private val imageUrlPreCache = hashMapOf<String, String>()
    private val imageUrlFileName = "image_url.json"
    private val domFileName = "dom"
    private val feedbackFileName = "feedback.txt"

    /**
     * Built once and reused by getObdParsedData to get a List<CodesList> adapter from Moshi.
     */
    private val obdListType: ParameterizedType =
        Types.newParameterizedType(List::class.java, CodesList::class.java)

    init {
        // load the image url cache from its file
        loadImagePreCache()

        // clear the cache whenever the locale changes
        LocaleUtils.listen()
            .subscribeOn(RxUtils.getScheduler(RxUtils.Scheduler.IO))
            .observeOn(RxUtils.getScheduler(RxUtils.Scheduler.MAIN_THREAD))
            .sub { cacheDir.listFiles()?.forEach { it.deleteRecursively() } }

        // The cfg directory is removed on every construction while the stored lastBuildVersionCode
        // is below 20.
        if (prefManager.lastBuildVersionCode < 20) {
            deleteDirectory(subDirCFG)
        }
    }

    override fun save() {
        // overwriteIfExists is false, so the existing JSON is kept and the in-memory entries are
        // put over it. Keys found only in the file survive, and a key present in both takes the
        // memory value. The work runs on IO and is fire-and-forget.
        createFile(subDirImages, imageUrlFileName, false)
            .flatMapCompletable {
                val content = read(it)
                // A newly created file is empty, and JSONObject would reject empty text, so it
                // starts from an empty object.
                val json = if (content.isNotEmpty()) {
                    JSONObject(content)
                } else {
                    JSONObject()
                }

                imageUrlPreCache.forEach { entry ->
                    json.put(entry.key, entry.value)
                }

                write(it, json.toString())
                Completable.complete()
            }
            .subscribeOn(RxUtils.getScheduler(RxUtils.Scheduler.IO))
            .sub()
    }

    ///////////////////////////////////////////////////////////////////////////
    // Images
    ///////////////////////////////////////////////////////////////////////////

    override fun addImageUrl(key: String, imageUrl: String): Completable = Completable.create { e ->
        imageUrlPreCache[key] = imageUrl
        // Nothing changes until the Completable is subscribed.
        e.onComplete()
    }

    override fun addImageUrls(map: HashMap<String, String>): Completable = Completable.create { e ->
        map.forEach {
            // Keys already in the map take the incoming values.
            imageUrlPreCache[it.key] = it.value
        }
        e.onComplete()
    }

    override fun getImageUrl(key: String): Single<String> {
        // Only the in-memory map is consulted, not the file, so a missing key yields
        // NotFoundError.
        return imageUrlPreCache[key]?.let { Single.just(it) }
            ?: Single.error(Error.NotFoundError())
    }

    ///////////////////////////////////////////////////////////////////////////
    // DOM
    ///////////////////////////////////////////////////////////////////////////

    override fun getDomStoragePath(): String {
        // Path resolved under cacheDir;
        // mkdirs creates the "dom/dom" path itself as a directory.
        val file = File(getCacheDir(subDirDom), domFileName)
        if (!file.exists()) {
            file.mkdirs()
        }

        return file.absolutePath
    }

    ///////////////////////////////////////////////////////////////////////////
    // Feedback file
    ///////////////////////////////////////////////////////////////////////////

    override fun createFeedBackFile(content: String): Single<File> {
        // overwriteIfExists true deletes any earlier feedback file, so the file holds only this
        // content; subDir null puts it at the cache root.
        return createFile(null, feedbackFileName, true).flatMap {
            write(it, content)
            Single.just(it)
        }
    }

    override fun getFeedBackFile(): Single<File> {
        // oldness keeps its Long.MAX_VALUE default, so any existing feedback file is returned
        // whatever its age.
        return getFile(name = feedbackFileName)
    }

    override fun deleteFeedBackFile(): Completable {
        return Completable.create { e ->
            val feedbackFile = File(getCacheDir(null), feedbackFileName)
            // Completes even when no file exists, so repeated deletes do not fail.
            if (feedbackFile.exists()) {
                feedbackFile.delete()
            }
            e.onComplete()
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Private processes
    ///////////////////////////////////////////////////////////////////////////

    private fun getCacheDir(subDirectory: String?) = if (subDirectory != null) {
        // For example "images" gives <cacheDir>/images/ with a trailing slash, while null gives
        // the bare cache root.
        cacheDir.absolutePath + "/" + subDirectory + "/"
    } else {
        cacheDir.absolutePath
    }

    private fun getFile(
        subDir: String? = null,
        name: String,
        oldness: Long = Long.MAX_VALUE
    ): Single<File> =
        Single.create { e ->
            var file = File(getCacheDir(subDir), name)
            // oldness is a maximum age in milliseconds since lastModified; with oldness 60000, a
            // file modified 60000 ms or more ago is reported as not found.
            if (file.exists() && System.currentTimeMillis() - file.lastModified() < oldness) {
                e.onSuccess(file)
            } else {
                e.onError(Error.NotFoundError("Cached file $name doesn't exist"))
            }
        }

    private fun createFile(subDir: String?, name: String, overwriteIfExists: Boolean): Single<File> = Single.create { e ->
        if (subDir != null) {
            // The directory is created first so that createNewFile has a parent to create the file
            // in.
            File(getCacheDir(subDir)).apply {
                if (!exists()) mkdirs()
            }
        }

        var file = File(getCacheDir(subDir), name)
        // With overwriteIfExists false, an existing file is returned untouched.
        if (file.exists() && overwriteIfExists) file.delete()
        if (!file.exists()) file.createNewFile()

        e.onSuccess(file)
    }

    private fun deleteDirectory(dir: String) {
        File(getCacheDir(dir)).apply {
            if (exists()) deleteRecursively()
        }
    }

    private fun loadImagePreCache() {
        // When the JSON file is absent, getFile signals an error and the block below never runs,
        // so the map starts empty.
        getFile(subDirImages, imageUrlFileName)
            .subscribeOn(RxUtils.getScheduler(RxUtils.Scheduler.IO))
            .observeOn(RxUtils.getScheduler(RxUtils.Scheduler.IO))
            .sub {
                val content = read(it)
                val json = JSONObject(content)
                val keys = json.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // Values are read back as strings, which is how save() wrote them.
                    imageUrlPreCache[key] = json.optString(key)
                }
            }
    }

    ///
    // Read/Write
    ///

    private fun read(file: File): String {
        // Kotlin's String(ByteArray) decodes as UTF-8, and toByteArray in write also encodes as
        // UTF-8.
        return String(FileInputStream(file).readBytes())
    }

    private fun write(file: File, content: String) {
        val stream = FileOutputStream(file)
        // FileOutputStream opened without append truncates the file first, so the content replaces
        // what was there.
        stream.write(content.toByteArray())
    }

    ///////////////////////////////////////////////////////////////////////////
    // DIAGNOSTIC
    ///////////////////////////////////////////////////////////////////////////



    override fun getTextFromAssets(context: Context, fileName: String): String {
        // Reads the whole asset as text; use closes the reader even if reading throws.
        return context.assets.open(fileName).bufferedReader().use { it.readText() }
    }

    override fun getObdParsedData(codeListValues: String, codeValue: String): List<CodesList> {
        // A new Moshi with reflection-based Kotlin support is built on every call.
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val adapter: JsonAdapter<List<CodesList>> = moshi.adapter(obdListType)
        // fromJson returns null for a JSON null document, and !! turns that into a
        // NullPointerException; malformed JSON throws from Moshi.
        return adapter.fromJson(codeListValues)!!
    }
}

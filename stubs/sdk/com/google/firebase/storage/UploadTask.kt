// Stand-in for the Firebase Storage SDK (no registry serves it): an upload that is a gms Task, so
// kotlinx.coroutines.tasks.await() works on it. On a background thread it reads the Uri (a file
// path, or through the app's ContentResolver) and POSTs the bytes to the stub server at
// https://firebasestorage.googleapis.com/stub/upload/<path>.
package com.google.firebase.storage

import android.app.Activity
import android.net.Uri
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executor
import kotlin.concurrent.thread

/**
 * A plain gms Task with none of the pause, resume, cancel or progress listeners that Firebase's
 * UploadTask gets from StorageTask; nothing cancels it, so isCanceled() stays false, and its
 * snapshot holds only bytesTransferred.
 */
class UploadTask internal constructor(
    private val path: String,
    private val uri: Uri,
    private val metadata: StorageMetadata,
) : Task<UploadTask.TaskSnapshot>() {

    /** What a finished upload reports. */
    class TaskSnapshot internal constructor(val bytesTransferred: Long)

    private val source = TaskCompletionSource<TaskSnapshot>()
    private val task: Task<TaskSnapshot> get() = source.task

    internal fun start() {
        thread(isDaemon = true, name = "storage-upload") {
            try {
                source.setResult(TaskSnapshot(upload()))
            } catch (error: Exception) {
                source.setException(error)
            }
        }
    }

    /**
     * The whole file goes in one POST with no retry, while Firebase uploads in resumable chunks
     * and retries for a while.
     */
    private fun upload(): Long {
        val bytes = readBytes()
        val encodedPath = path.split('/').joinToString("/") { URLEncoder.encode(it, "UTF-8").replace("+", "%20") }
        val connection = URL(UPLOAD_URL + encodedPath).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            connection.setFixedLengthStreamingMode(bytes.size)
            metadata.contentType?.let { connection.setRequestProperty("Content-Type", it) }
            connection.outputStream.use { it.write(bytes) }
            val code = connection.responseCode
            // Fails with IOException, where Firebase's upload tasks fail with StorageException
            // carrying an error code.
            if (code !in 200..299) throw IOException("Upload of $path failed: HTTP $code")
            return bytes.size.toLong()
        } finally {
            connection.disconnect()
        }
    }

    private fun readBytes(): ByteArray =
        if (uri.scheme == null || uri.scheme == "file") {
            File(uri.path ?: throw FileNotFoundException(uri.toString())).readBytes()
        } else {
            FirebaseApp.getInstance().applicationContext.contentResolver.openInputStream(uri)
                ?.use { it.readBytes() }
                ?: throw FileNotFoundException(uri.toString())
        }

    // Task: everything is the completion source's task; the listener methods return this upload.

    override fun isComplete(): Boolean = task.isComplete
    override fun isSuccessful(): Boolean = task.isSuccessful
    override fun isCanceled(): Boolean = task.isCanceled
    override fun getResult(): TaskSnapshot = task.result
    override fun <X : Throwable> getResult(exceptionType: Class<X>): TaskSnapshot = task.getResult(exceptionType)
    override fun getException(): Exception? = task.exception

    override fun addOnSuccessListener(listener: OnSuccessListener<in TaskSnapshot>): Task<TaskSnapshot> =
        apply { task.addOnSuccessListener(listener) }
    override fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<in TaskSnapshot>): Task<TaskSnapshot> =
        apply { task.addOnSuccessListener(activity, listener) }
    override fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in TaskSnapshot>): Task<TaskSnapshot> =
        apply { task.addOnSuccessListener(executor, listener) }

    override fun addOnFailureListener(listener: OnFailureListener): Task<TaskSnapshot> =
        apply { task.addOnFailureListener(listener) }
    override fun addOnFailureListener(activity: Activity, listener: OnFailureListener): Task<TaskSnapshot> =
        apply { task.addOnFailureListener(activity, listener) }
    override fun addOnFailureListener(executor: Executor, listener: OnFailureListener): Task<TaskSnapshot> =
        apply { task.addOnFailureListener(executor, listener) }

    override fun addOnCompleteListener(listener: OnCompleteListener<TaskSnapshot>): Task<TaskSnapshot> =
        apply { task.addOnCompleteListener { listener.onComplete(this) } }
    override fun addOnCompleteListener(activity: Activity, listener: OnCompleteListener<TaskSnapshot>): Task<TaskSnapshot> =
        apply { task.addOnCompleteListener(activity) { listener.onComplete(this) } }
    override fun addOnCompleteListener(executor: Executor, listener: OnCompleteListener<TaskSnapshot>): Task<TaskSnapshot> =
        apply { task.addOnCompleteListener(executor) { listener.onComplete(this) } }

    override fun addOnCanceledListener(listener: OnCanceledListener): Task<TaskSnapshot> =
        apply { task.addOnCanceledListener(listener) }
    override fun addOnCanceledListener(activity: Activity, listener: OnCanceledListener): Task<TaskSnapshot> =
        apply { task.addOnCanceledListener(activity, listener) }
    override fun addOnCanceledListener(executor: Executor, listener: OnCanceledListener): Task<TaskSnapshot> =
        apply { task.addOnCanceledListener(executor, listener) }

    override fun <R> continueWith(continuation: Continuation<TaskSnapshot, R>): Task<R> =
        task.continueWith(continuation)
    override fun <R> continueWith(executor: Executor, continuation: Continuation<TaskSnapshot, R>): Task<R> =
        task.continueWith(executor, continuation)
    override fun <R> continueWithTask(continuation: Continuation<TaskSnapshot, Task<R>>): Task<R> =
        task.continueWithTask(continuation)
    override fun <R> continueWithTask(executor: Executor, continuation: Continuation<TaskSnapshot, Task<R>>): Task<R> =
        task.continueWithTask(executor, continuation)
    override fun <R> onSuccessTask(continuation: SuccessContinuation<TaskSnapshot, R>): Task<R> =
        task.onSuccessTask(continuation)
    override fun <R> onSuccessTask(executor: Executor, continuation: SuccessContinuation<TaskSnapshot, R>): Task<R> =
        task.onSuccessTask(executor, continuation)

    private companion object {
        const val UPLOAD_URL = "https://firebasestorage.googleapis.com/stub/upload/"
    }
}

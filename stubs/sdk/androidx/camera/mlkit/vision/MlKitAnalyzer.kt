// Stand-in for CameraX's ML Kit adapter (androidx.camera:camera-mlkit-vision), which no registry
// serves: an ImageAnalysis.Analyzer that runs each ML Kit detector on a camera frame and hands the
// detectors' values to the consumer on the given executor. Only the members the app calls.
package androidx.camera.mlkit.vision

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.core.util.Consumer
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.interfaces.Detector
import java.util.concurrent.Executor

class MlKitAnalyzer(
    private val detectors: List<Detector<*>>,
    private val targetCoordinateSystem: Int,
    private val executor: Executor,
    private val consumer: Consumer<Result>,
) : ImageAnalysis.Analyzer {

    /** What the detectors found in one frame, by detector, and what each one threw. */
    class Result(
        private val values: Map<Detector<*>, Any?>,
        val timestamp: Long,
        private val throwables: Map<Detector<*>, Throwable>,
    ) {
        @Suppress("UNCHECKED_CAST")
        fun <T> getValue(detector: Detector<T>): T? = values[detector] as T?

        fun getThrowable(detector: Detector<*>): Throwable? = throwables[detector]
    }

    override fun getTargetCoordinateSystem(): Int = targetCoordinateSystem

    @androidx.annotation.OptIn(markerClass = [androidx.camera.core.ExperimentalGetImage::class])
    override fun analyze(imageProxy: ImageProxy) {
        val image = imageProxy.image
        if (image == null) {
            imageProxy.close()
            return
        }
        val rotation = imageProxy.imageInfo.rotationDegrees
        val timestamp = imageProxy.imageInfo.timestamp
        // Detectors are given only the frame and its rotation, so their results stay in the
        // frame's coordinates whatever targetCoordinateSystem says, unlike CameraX, which passes
        // them a transform into the target system.
        val tasks: List<Task<*>> = detectors.map { detector ->
            try {
                detector.process(image, rotation)
            } catch (error: Exception) {
                Tasks.forException<Any>(error)
            }
        }
        Tasks.whenAllComplete(tasks).addOnCompleteListener(executor) {
            // The frame is released once every detector is done with it.
            imageProxy.close()
            val values = HashMap<Detector<*>, Any?>()
            val throwables = HashMap<Detector<*>, Throwable>()
            detectors.zip(tasks).forEach { (detector, task) ->
                if (task.isSuccessful) values[detector] = task.result
                else task.exception?.let { throwables[detector] = it }
            }
            consumer.accept(Result(values, timestamp, throwables))
        }
    }
}

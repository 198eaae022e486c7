/*
 * Drives a CameraX preview and still capture for one activity, showing the preview in the given
 * PreviewView and saving photos as JPEG files under the app's files directory. Callers start with
 * requestCameraPermissionAndStart. Only after the permission is granted does initCamera create the
 * output directory, and once the provider future completes on the main thread it binds the preview
 * and ImageCapture to the activity's lifecycle. takePhoto writes a timestamped file and passes a
 * Bitmap to the caller through PhotoCaptureCallback, or null on failure or before initialisation.
 * A lifecycle callback registered at construction removes itself when an activity of the same
 * class is destroyed.
 */
package camera

import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import app.resources3.StringResources
import app.permissions.ExifBitmapLoader
import app.permissions.MediaPermissions
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview

/**
 * Camera wrapper around CameraX.
 */
class CameraController(
    private var activity: Activity,
    private var viewFinder: PreviewView
) {
    private var imageCapture: ImageCapture? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private lateinit var outputDirectory: File

    var lensFacing: Int = 2
    /**
     * Every bind uses this back-camera selector; nothing in this class reassigns it.
     */
    private var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    // Unregister when activity is destroyed
    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            // Classes are compared rather than instances, so destroying any activity of the same
            // class unregisters the callback.
            if (this@CameraController.activity.javaClass == activity.javaClass) {
                activity.application.unregisterActivityLifecycleCallbacks(this)
            }
        }
    }

    init {
        activity.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    private fun createOutputDirectory(): File {
        // The folder is named after the app_name string; if mkdirs leaves no existing folder,
        // filesDir itself is used.
        return activity.filesDir?.let {
            File(it, activity.getResources().getString(StringResources.app_name)).apply {
                mkdirs()
            }
        }?.takeIf { it.exists() } ?: activity.filesDir
    }

    /**
     * Initializes CameraX once the camera permission is granted.
     */
    private fun initCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(activity)
        outputDirectory = createOutputDirectory()

        providerFuture.addListener({
            val provider = providerFuture.get()
            cameraProvider = provider

            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(viewFinder.surfaceProvider)

            // Rotation is read from the preview's display when the provider becomes ready, so
            // viewFinder must be attached to a window by then.
            imageCapture = ImageCapture.Builder()
                    .setTargetRotation(viewFinder.display.rotation)
                    .build()

            try {
                // Clearing earlier bindings first lets initCamera run again without binding use
                // cases a second time.
                unbindCamera()
                // The activity must be an AppCompatActivity to serve as the lifecycle owner; a
                // failed cast or bind is caught and logged below.
                cameraProvider?.bindToLifecycle(activity as AppCompatActivity, cameraSelector, preview, imageCapture)
            } catch (e: Exception) {
                Log.e("TranslateCamera", "Use case binding failed", e)
            }
        }, ContextCompat.getMainExecutor(activity))
    }

    /**
     * Capture photo, save it to the output directory, and decode to Bitmap.
     */
    fun takePhoto(onCaptured: (Bitmap?) -> Unit) {
        // outputDirectory is set only in initCamera, so before the permission is granted the
        // caller gets null at once.
        if (!::outputDirectory.isInitialized) {
            onCaptured(null)
            return
        }

        // A millisecond timestamp in the US locale keeps names made of digits and hyphens, and
        // they sort by capture time.
        val photoFile = File(
                outputDirectory,
                SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                        .format(System.currentTimeMillis()) + ".jpg"
        )

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // Until the provider listener has run, imageCapture is null, so nothing is captured and
        // onCaptured is never called.
        imageCapture?.takePicture(
                outputOptions,
                ContextCompat.getMainExecutor(activity),
                PhotoCaptureCallback(onCaptured, photoFile, this)
        )
    }

    fun unbindCamera() {
        cameraProvider?.unbindAll()
    }


    /**
     * Requests the camera permission and starts the camera once it is granted.
     */
    fun requestCameraPermissionAndStart() {
        MediaPermissions.requestPermissions(activity, { initCamera() }, Manifest.permission.CAMERA)
    }


    companion object {

    }

    /**
     * Being nested rather than inner, it is handed the controller explicitly to reach its
     * activity.
     */
    class PhotoCaptureCallback(
            private val callback: (Bitmap?) -> Unit,
            private val file: File,
            private val controller: CameraController
        ) : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                val msg = "Photo capture succeeded: $file"
                val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                // The caller receives the bitmap that ExifBitmapLoader loads from the saved file.
                val bitmap2 = ExifBitmapLoader.loadBitmapFromFile(controller.activity, file)
                callback(bitmap2)
                Log.d("TranslateCamera", msg)
            }

            override fun onError(exc: ImageCaptureException) {
                Log.e("TranslateCamera", "Photo capture failed: ${exc.message}", exc)
                // A failed capture reports null, the same value takePhoto gives before
                // initialisation.
                callback(null)
            }
        }
}

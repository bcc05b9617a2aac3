/*
 * Adds still capture to the preview of CameraController and lets the user switch between lenses.
 */
package com.sylebex.ui.feature.camera.capture

import android.content.Context
import android.net.Uri
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.UseCase
import androidx.core.content.ContextCompat
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

/**
 * Preview plus still capture: each picture is saved to a new file in the cache directory and
 * given back as its uri.
 */
class BasicCameraController @Inject constructor(context: Context) : CameraController(context) {

    private val imageCapture = ImageCapture.Builder().build()

    override fun useCases(): List<UseCase> = listOf(imageCapture)

    fun takePicture(): Single<Uri> = Single.create { emitter ->
        val file = File(context.cacheDir, "camera_${System.currentTimeMillis()}.jpg")
        imageCapture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // When the library gives no saved uri, the uri of the target file is used.
                    emitter.onSuccess(outputFileResults.savedUri ?: Uri.fromFile(file))
                }

                override fun onError(exception: ImageCaptureException) {
                    // tryOnError is used because the subscriber may already be gone by the time
                    // the error arrives.
                    emitter.tryOnError(exception)
                }
            })
    }

    /** Turns to the other lens. */
    fun switchCamera() {
        // The lens flips even when no preview runs; rebind then does nothing and the next
        // startPreview uses the new lens.
        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK
        rebind()
    }
}

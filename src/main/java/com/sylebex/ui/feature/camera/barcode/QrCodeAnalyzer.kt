/*
 * Acts as a CameraX analyzer that runs each frame through an ML Kit barcode scanner and publishes
 * the first barcode's text, or the processing error, as a Result on a relay. Detection is
 * asynchronous, so the frame's ImageProxy is closed inside the success and failure listeners once
 * ML Kit has finished with it.
 */
package com.sylebex.ui.feature.camera.barcode

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage
import com.jakewharton.rxrelay2.PublishRelay
import timber.log.Timber
import io.reactivex.Observable

class QrCodeAnalyzer(
    private val detector: BarcodeScanner
) : ImageAnalysis.Analyzer {

    /**
     * A PublishRelay never terminates, so failures travel as Result.failure, and subscribers
     * receive only the results emitted after they subscribe.
     */
    private val resultRelay = PublishRelay.create<Result<String>>()

    fun results(): Observable<Result<String>> = resultRelay.hide()

    @ExperimentalGetImage
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image ?: return
        // Passing the rotation lets ML Kit read the frame upright.
        val imageRotation = imageProxy.imageInfo.rotationDegrees
        val image = InputImage.fromMediaImage(mediaImage, imageRotation)
        scanImage(imageProxy, image)
    }

    private fun scanImage(imageProxy: ImageProxy, image: InputImage) {
        detector.process(image)
            .addOnSuccessListener { barcodes ->
                when {
                    barcodes.size >= 1 ->
                        // Only the first barcode with a non-empty value is reported
                        barcodes[0].rawValue?.takeIf { it.isNotEmpty() }?.let { value ->
                            resultRelay.accept(Result.success(value))
                        }
                    else -> Timber.e("No QR codes found.")
                }
                imageProxy.close()
            }
            .addOnFailureListener {
                Timber.e(it, "QrFinderAnalyzer. Failed to process image.")
                resultRelay.accept(Result.failure(it))
                imageProxy.close()
            }
    }
}

/*
 * Binds QR code analysis beside the preview from CameraController, with frames passed on the main
 * thread to a QrCodeAnalyzer built on the injected scanner, whose results stream is what
 * bindCamera returns.
 */
package com.sylebex.ui.feature.camera.capture

import android.content.Context
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.UseCase
import androidx.core.content.ContextCompat
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.sylebex.ui.feature.camera.barcode.QrCodeAnalyzer
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Preview plus QR code analysis of the latest frame; [bindCamera] gives every decoded code, or
 * the failure, as it comes.
 */
class AnalysisCameraController @Inject constructor(context: Context, scanner: BarcodeScanner) : CameraController(context) {

    private val analyzer = QrCodeAnalyzer(scanner)

    /**
     * Frames that come in while one is being analyzed are dropped, except the newest.
     */
    private val imageAnalysis = ImageAnalysis.Builder()
        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        .build()
        .also { it.setAnalyzer(ContextCompat.getMainExecutor(context), analyzer) }

    override fun useCases(): List<UseCase> = listOf(imageAnalysis)

    fun bindCamera(): Observable<Result<String>> = analyzer.results()

    override fun release() {
        // The analyzer is detached before the parent unbinds the camera.
        imageAnalysis.clearAnalyzer()
        super.release()
    }
}

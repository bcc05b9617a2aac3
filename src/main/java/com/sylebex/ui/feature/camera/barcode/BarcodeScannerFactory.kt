/*
 * Builds an ML Kit barcode scanner limited to QR codes: createOptions restricts detection to
 * FORMAT_QR_CODE, and createScanner gets a client from BarcodeScanning for whatever options it
 * receives.
 */
package com.sylebex.ui.feature.camera.barcode

import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning

class BarcodeScannerFactory {

    fun createOptions(): BarcodeScannerOptions {
        return BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()
    }

    fun createScanner(options: BarcodeScannerOptions): BarcodeScanner {
        return BarcodeScanning.getClient(options)
    }
}

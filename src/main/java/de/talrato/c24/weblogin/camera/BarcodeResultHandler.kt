/*
 * Uses only the first scanned barcode: if it has raw text, stops the camera and starts web login
 * with it, otherwise does nothing.
 */
package de.talrato.c24.weblogin.camera

import com.google.mlkit.vision.barcode.common.Barcode

internal class BarcodeResultHandler(private val fragment: WebLoginCameraFragment) : (List<Barcode>) -> Unit {
    override fun invoke(barCodes: List<Barcode>) {
        barCodes.firstOrNull()?.rawValue?.let { rawText ->

            fragment.cameraExecutor?.shutdown()
            fragment.cameraProviderFuture?.get()?.unbindAll()

            fragment.viewModel.startWebLogin(rawText = rawText)
        }
    }
}

/*
 * Feeds each CameraX analysis frame to an ML Kit barcode scanner and passes the barcodes it finds
 * to the onQrCodesDetected callback. The frame is closed when the scan task succeeds, fails or is
 * canceled, which CameraX needs before it can deliver the next frame. On success the frame is
 * closed before the callback runs.
 */
package de.talrato.c24.weblogin.camera.imageanalyzer

import android.util.Size
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

class BarcodeImageAnalyzer(
    private val barcodeScanner: BarcodeScanner,
    private val onQrCodesDetected: (barcodes: List<Barcode>) -> Unit,
) : ImageAnalysis.Analyzer {

    @ExperimentalGetImage
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            // The frame's rotation is passed along so the scanner reads the image upright.
            val inputImage = InputImage.fromMediaImage(
                mediaImage,
                imageProxy.imageInfo.rotationDegrees,
            )

            barcodeScanner.process(inputImage)
                .addOnSuccessListener { barcodes ->
                    imageProxy.close()
                    onQrCodesDetected(barcodes) // This is where the success listener makes a result available
                }
                .addOnFailureListener(ImageProxyCloser(imageProxy))
                .addOnCanceledListener { imageProxy.close() }
        }
    }

    /**
     * Returning null suggests no default target resolution.
     */
    override fun getDefaultTargetResolution(): Size? = null
}

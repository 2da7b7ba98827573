package de.talrato.c24.weblogin.camera.imageanalyzer

import android.util.Size
import androidx.camera.core.M0
import androidx.camera.core.c0
import androidx.camera.core.d1
import androidx.camera.core.e0
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

class BarcodeImageAnalyzer(
    private val barcodeScanner: BarcodeScanner,
    private val onQrCodesDetected: (barcodes: List<Barcode>) -> Unit,
) : e0 {

    /**
     * Closing happens in the scanner callbacks rather than here, because the frame must stay open
     * until processing ends.
     */
    override fun analyze(imageProxy: M0) {
        val mediaImage = (imageProxy as c0).b.h0()
        if (mediaImage != null) {
            val inputImage = InputImage.fromMediaImage(
                mediaImage,
                (imageProxy as d1).e.c(),
            )

            // On success the proxy is closed before the barcodes are passed on, so the callback
            // must not touch the frame.
            barcodeScanner.process(inputImage)
                .addOnSuccessListener { barcodes ->
                    imageProxy.close()
                    onQrCodesDetected(barcodes) // This is where the success listener makes a result available
                }
                .addOnFailureListener(ImageProxyCloser(imageProxy))
        }
    }

    override fun getDefaultTargetResolution(): Size? = null
}

package de.talrato.c24.weblogin.camera

import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage
import de.talrato.c24.weblogin.camera.imageanalyzer.ImageProxyCloser
import java.util.concurrent.ExecutorService

/**
 * Scans one camera frame for codes. The frame stays open until the scanner is done and is closed
 * on success, failure and cancellation; the barcodes found go to [BarcodeResultHandler] of
 * [fragment]. A frame without an image, or with no scanner or executor yet, is closed at once.
 */
@OptIn(ExperimentalGetImage::class)
internal fun analyzeImage(
    cameraExecutor: ExecutorService?,
    imageProxy: ImageProxy,
    barcodeScanner: BarcodeScanner?,
    rotationDegrees: Int,
    fragment: WebLoginCameraFragment,
) {
    val mediaImage = imageProxy.image
    if (mediaImage == null || barcodeScanner == null || cameraExecutor == null) {
        imageProxy.close()
        return
    }
    val handler = BarcodeResultHandler(fragment)
    val closer = ImageProxyCloser(imageProxy)
    barcodeScanner.process(InputImage.fromMediaImage(mediaImage, rotationDegrees))
        .addOnSuccessListener(cameraExecutor) { barcodes ->
            imageProxy.close()
            handler(barcodes)
        }
        .addOnFailureListener(cameraExecutor, closer)
        .addOnCanceledListener(cameraExecutor, closer)
}

/*
 * Closes the wrapped camera frame when the scan task it listens to fails or is canceled, so the
 * frame is released on either path.
 */
package de.talrato.c24.weblogin.camera.imageanalyzer

import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnCanceledListener

class ImageProxyCloser(
    imageProxy: ImageProxy,
) : OnFailureListener, OnCanceledListener {
    private val imageProxy: ImageProxy = imageProxy

    override fun onCanceled() {
        imageProxy.close()
    }

    override fun onFailure(e: Exception) {
        imageProxy.close()
    }
}

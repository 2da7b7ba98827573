package de.talrato.c24.weblogin.camera.imageanalyzer

import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.OnFailureListener
import net.melviren.android.capture.internal.camera.api.c

/**
 * Both callbacks close the same proxy, so the frame is released on either path.
 */
class ImageProxyCloser(
    imageProxy: ImageProxy,
) : OnFailureListener, c.b {
    private val imageProxy: ImageProxy = imageProxy

    override fun a() {
        imageProxy.close()
    }

    override fun onFailure(e: Exception) {
        imageProxy.close()
    }
}

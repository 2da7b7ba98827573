package de.talrato.c24.weblogin.camera.imageanalyzer

import androidx.camera.core.M0
import androidx.camera.core.d1
import com.google.android.gms.tasks.OnFailureListener
import net.melviren.android.capture.internal.camera.api.c

/**
 * Both callbacks close the same proxy, so the frame is released on either path.
 */
class ImageProxyCloser(
    imageProxy: d1,
) : OnFailureListener, c.b {
    private val imageProxy: M0 = imageProxy

    override fun a() {
        imageProxy.close()
    }

    override fun onFailure(e: Exception) {
        imageProxy.close()
    }
}

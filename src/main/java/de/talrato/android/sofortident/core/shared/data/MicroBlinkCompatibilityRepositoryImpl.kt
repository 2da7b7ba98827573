package de.talrato.android.sofortident.core.shared.data

import android.content.Context

import com.microblink.blinkid.hardware.MicroblinkDeviceManager
import com.microblink.blinkid.secured.j
import com.microblink.blinkid.secured.q0
import com.microblink.blinkid.util.g
import com.microblink.blinkid.util.h
import com.microblink.blinkid.util.i

import dagger.hilt.android.qualifiers.ApplicationContext

import de.talrato.android.sofortident.core.shared.domain.repository.MicroBlinkCompatibilityRepository

import javax.inject.Inject

/**
 * Reports whether the recognizer can run, based on the status held in h.a.
 */
internal class MicroBlinkCompatibilityRepositoryImpl @Inject constructor(
    @ApplicationContext private val appContext: Context
) : MicroBlinkCompatibilityRepository {
    /**
     * Only the first call runs the checks. Every path assigns h.a, so later calls just read the
     * stored result.
     */
    override fun isMicroBlinkSupported(): Boolean {
        // The compatibility status is determined once and cached in the library
        if (h.a == null) {
            // Throwable is caught so that errors, not only exceptions, end as
            // PROCESSOR_ARCHITECTURE_NOT_SUPPORTED and the method returns false instead of
            // crashing.
            try {
                j.c()
                if (q0.e == null) {
                    q0.e = q0(appContext.applicationContext)
                }
                val instance = q0.b()
                if (!MicroblinkDeviceManager.c) {
                    g.b(h::class.java, "Device has ARMv7 processor without NEON support. These processors are not supported!")
                    h.a = i.PROCESSOR_ARCHITECTURE_NOT_SUPPORTED
                } else {
                    val deviceContext = instance.b
                    // Either a back or a front camera is enough. NO_CAMERA is set only when both
                    // features are missing.
                    if (!deviceContext.packageManager.hasSystemFeature("android.hardware.camera") &&
                        !deviceContext.packageManager.hasSystemFeature("android.hardware.camera.front")
                    ) {
                        g.b(h::class.java, "Device does not have a camera")
                        h.a = i.NO_CAMERA
                    } else {
                        h.a = i.RECOGNIZER_SUPPORTED
                    }
                }
            } catch (e: Throwable) {
                g.c(h::class.java, e, "Unable to load native library. Native recognizer will not be supported!")
                h.a = i.PROCESSOR_ARCHITECTURE_NOT_SUPPORTED
            }
        }
        val recognizerCompatibility: i = h.a
        return recognizerCompatibility == i.RECOGNIZER_SUPPORTED
    }
}

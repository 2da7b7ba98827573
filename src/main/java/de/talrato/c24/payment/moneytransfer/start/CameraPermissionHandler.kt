/*
 * Handles a one-shot camera permission event. If the camera permission is already granted, it
 * starts initialisation on the view model; otherwise it asks the fragment to request the
 * permission.
 */
package de.talrato.c24.payment.moneytransfer.start

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import de.talrato.c24.base.lifecycle.ConsumableValue
import kotlin.jvm.internal.Lambda

class CameraPermissionHandler(val fragment: MoneyTransferStartFragment) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(cameraPermissionState: Any?) {
            (cameraPermissionState as ConsumableValue<*>).let {
            // The value is marked consumed before anything else runs, so an event delivered again,
            // for example to a new observer, is ignored.
            if (!it.consumed) {
            it.consumed = true
                    if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        val context = fragment.context
                        // The view model is initialised only while the fragment still has a
                        // context.
                        if (context != null) {
                            fragment.viewModel.initializeGini()
                        }
                    } else {
                        // 200 is the request code of the camera permission request
                        fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), 200)
                    }
            }
        }
    }

    }

/*
 * Reports whether the app holds the camera permission, using the shared hasPermission extension.
 */
package de.talrato.c24.security.usecases

import android.Manifest
import android.app.Application
import de.talrato.c24.base.navigation.hasPermission

object CameraPermissionUseCase {
    fun hasCameraPermission(context: Application): Boolean {
        return context.hasPermission(Manifest.permission.CAMERA)
    }
}

/*
 * Decides what happens after a permission check. A denied status with a rationale opens settings
 * through the listener, and any other denied status asks for the permission. A granted status
 * launches the Uri contract with fileUri.
 */
package de.talrato.c24.commonUiCompose.systeminteractoins

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus

public class PermissionResultCoroutine(
    private val status: PermissionStatus,
    private val shape: SystemInteractionListener,
    private val permissionState: PermissionState,
    private val launcher: ManagedActivityResultLauncher<Uri, Boolean>,
    private val fileUri: Uri?,
) {
    @Suppress("UnsafeCallOnNullableType")
    public suspend operator fun invoke() {
        when (status) {
            is PermissionStatus.Denied -> if (status.shouldShowRationale) {
                shape.onOpenSettings()
            } else {
                permissionState.launchPermissionRequest()
            }
            is PermissionStatus.Granted -> launcher.launch(fileUri!!)
        }
    }
}

package de.talrato.c24.commonUiCompose.components.buttons

import android.Manifest
import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import de.talrato.c24.commonUiCompose.systeminteractoins.FrontCameraCaptureContract
import de.talrato.c24.commonUiCompose.systeminteractoins.LaunchMediaPickerAction
import de.talrato.c24.commonUiCompose.systeminteractoins.PermissionResultHandler
import de.talrato.c24.commonUiCompose.systeminteractoins.SystemInteractionListener
import de.talrato.c24.commonUiCompose.systeminteractoins.UriResultHandler
import java.io.File

/**
 * Takes a photo with the (front) camera into a new file under [directoryName] in the cache, shared
 * through [fileProviderAuthority]. The file's uri (or null when no photo was taken) goes to
 * [systemInteractor]'s onOpenUri. Without the camera permission it is asked for; after a denial
 * that needs a rationale, onOpenSettings is called instead.
 */
@Composable
fun takePhotoWithCamera(
    directoryName: String,
    fileProviderAuthority: String,
    systemInteractor: SystemInteractionListener,
) {
    val context = LocalContext.current
    val fileUri = remember(directoryName, fileProviderAuthority) {
        createPhotoFileUri(context, directoryName, fileProviderAuthority)
    }
    val cameraLauncher = rememberLauncherForActivityResult(
        FrontCameraCaptureContract(),
        PermissionResultHandler(systemInteractor, fileUri),
    )
    val permissionState = rememberPermissionState(Manifest.permission.CAMERA)
    LaunchedEffect(permissionState.status) {
        when (val status = permissionState.status) {
            is PermissionStatus.Granted -> cameraLauncher.launch(fileUri)
            is PermissionStatus.Denied -> if (status.shouldShowRationale) {
                systemInteractor.onOpenSettings()
            } else {
                permissionState.launchPermissionRequest()
            }
        }
    }
}

/**
 * Opens the system photo picker once; the picked image's uri (or null) goes to
 * [systemInteractor]'s onOpenUri.
 */
@Composable
fun pickImageFromGallery(systemInteractor: SystemInteractionListener) {
    val pickerLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
        UriResultHandler(systemInteractor),
    )
    LaunchedEffect(Unit) {
        LaunchMediaPickerAction(pickerLauncher)()
    }
}

private fun createPhotoFileUri(context: Context, directoryName: String, authority: String): Uri {
    val directory = File(context.cacheDir, directoryName).apply { mkdirs() }
    val file = File(directory, "photo_${System.currentTimeMillis()}.jpg")
    return FileProvider.getUriForFile(context, authority, file)
}

/*
 * Invoked as a plain function, it opens the visual media picker limited to images. The picked Uri,
 * or null, goes to whatever callback the launcher was created with.
 */
package de.talrato.c24.commonUiCompose.systeminteractoins

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

public class LaunchMediaPickerAction(
    private val launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
) : () -> Unit {
    override fun invoke(): Unit = launcher.launch(
        input = PickVisualMediaRequest(
            mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly,
        ),
    )
}

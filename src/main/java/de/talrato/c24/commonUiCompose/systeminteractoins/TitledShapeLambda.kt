/*
 * Composable lambda that renders takePhotoWithCamera. It passes text as the directory name and
 * label as the file provider authority.
 */
package de.talrato.c24.commonUiCompose.systeminteractoins

import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.components.buttons.takePhotoWithCamera

public class TitledShapeLambda(
    private val text: String,
    private val label: String,
    private val shape: SystemInteractionListener,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        takePhotoWithCamera(directoryName = text, fileProviderAuthority = label, systemInteractor = shape)
    }
}

/*
 * Bundles the LottieDialogData and the surface styling that LottieDialog needs, so the dialog can
 * be set up once and then drawn by calling the object from composable code.
 */
package de.talrato.c24.commonUiCompose.components.appalertdialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import de.talrato.c24.base.navigation.LottieDialog
import de.talrato.c24.base.views.lottieDialog.LottieDialogData

class AlertDialogDelegate(
    val dialog: LottieDialogData,
    val onDismiss: () -> Unit,
    val modifier: Modifier,
    val shape: Shape,
    val containerColor: Color,
    val elevation: Dp
) {
    @Composable
    operator fun invoke() {
        // elevation is passed on as tonalElevation, and the other properties go through under
        // matching names.
        LottieDialog(
            data = dialog,
            onDismiss = onDismiss,
            modifier = modifier,
            shape = shape,
            containerColor = containerColor,
            tonalElevation = elevation
        )
    }
}

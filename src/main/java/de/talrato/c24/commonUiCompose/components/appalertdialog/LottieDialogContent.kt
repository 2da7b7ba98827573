package de.talrato.c24.commonUiCompose.components.appalertdialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.views.lottieDialog.LottieDialogData

/**
 * The body of a Lottie dialog (animation, title, subtitle and the dismiss button) for a caller that
 * draws the dialog surface itself: [AlertSurface] on a transparent, flat surface.
 */
@Composable
fun LottieDialogContent(
    data: LottieDialogData,
    onDismiss: () -> Unit,
) = AlertSurface(Modifier, RectangleShape, Color.Transparent, 0.dp, data, onDismiss)()

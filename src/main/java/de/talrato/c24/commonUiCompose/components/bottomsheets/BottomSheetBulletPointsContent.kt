package de.talrato.c24.commonUiCompose.components.bottomsheets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The body of a bullet-point bottom sheet ([BottomSheetBodyLazy]): [onCtaActionCallback] runs on
 * the primary button, [onSecondaryAction] on the secondary one, and [iconColor] colours the primary
 * button.
 */
@Composable
fun BottomSheetBulletPointsContent(
    data: BottomSheetBulletPointsData,
    modifier: Modifier = Modifier,
    onCtaActionCallback: (() -> Unit)? = null,
    iconColor: Color? = null,
    onSecondaryAction: (() -> Unit)? = null,
) = BottomSheetBodyLazy(
    data = data,
    onAction = onCtaActionCallback,
    onDismiss = onSecondaryAction,
    color = iconColor,
    modifier = modifier,
)

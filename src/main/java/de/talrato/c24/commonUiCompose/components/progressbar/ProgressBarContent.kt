/*
 * Unpacks ProgressBarData into AnimatedProgressBar arguments and resolves the color resource id
 * into a Color.
 */
package de.talrato.c24.commonUiCompose.components.progressbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

@Composable
fun ProgressBar(
    accountSavingsTargetData: ProgressBarData,
    modifier: Modifier = Modifier,
    content: () -> Unit = NoOpCallback,
    enabled: Boolean = false,
) {
    // content is not rendered; it becomes the animation-finished callback. enabled (default false)
    // controls whether the value animates.
    AnimatedProgressBar(
        color = colorResource(accountSavingsTargetData.colorResId),
        progress = accountSavingsTargetData.progress,
        modifier = modifier,
        value = accountSavingsTargetData.targetValue,
        onAnimationFinished = content,
        animateValue = enabled,
    )
}

/*
 * Draws themed Material3 buttons whose content fades out and gives way to a thumb animation with a
 * label while selected. ClickEffectButton wraps plain text in the button style and hands
 * everything to ClickEffectButtonWithContent. That function drives two opposing alpha animations
 * from the selected flag. One feeds the content's layer; the other is passed into
 * LottieThumbWithLabel.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * This is the text-only entry point: label colour and typography come from AppTheme, so callers
 * choose only the container colour.
 */
@Composable
internal fun ClickEffectButton(
    text: String,
    isLoading: Boolean,
    clickEffectText: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    selected: Boolean = false,
    containerColor: Color = AppTheme.colors.buttonContainer
) {
    ClickEffectButtonWithContent(
        onClick = onClick,
        isLoading = isLoading,
        clickEffectText = clickEffectText,
        containerColor = containerColor,
        modifier = modifier,
        enabled = enabled,
        selected = selected,
        content = {
            Text(
                text = text,
                color = AppTheme.colors.buttonContent,
                style = AppTheme.typography.buttonText,
            )
        }
    )
}

@Composable
internal fun ClickEffectButtonWithContent(
    onClick: () -> Unit,
    isLoading: Boolean,
    clickEffectText: String,
    containerColor: Color,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    content: @Composable () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // Both animations follow one flag in opposite directions. Selecting moves the content from
    // alpha 1 to 0 while the effect goes from 0 to 1, so the two cross-fade.
    val textAlpha = animateFloatAsState(
        targetValue = if (selected) 0f else 1f,
        label = ""
    )
    val clickEffectAlpha = animateFloatAsState(
        targetValue = if (selected) 1f else 0f,
        label = ""
    )
    val isLoadingAlpha = remember { mutableStateOf(false) }

    // Focus is cleared before the caller's handler runs, so a focused input gives up focus on
    // every tap.
    Button(
        onClick = {
            focusManager.clearFocus()
            onClick()
        },
        modifier = modifier
            .padding(horizontal = AppTheme.dimensions.buttonHorizontalPadding)
            .defaultMinSize(minHeight = AppTheme.dimensions.buttonMinHeight),
        enabled = enabled,
        shape = RoundedCornerShape(AppTheme.dimensions.buttonCornerRadius),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            disabledContainerColor = AppTheme.colors.disabledButtonContainer,
        )
    ) {
        // The centred Box stacks the effect over the content so both occupy the same spot while
        // cross-fading.
        Box(contentAlignment = Alignment.Center) {
            Box(
                modifier = Modifier.graphicsLayer {
                    // Loading hides the content fully, whatever the selection. The alpha is read
                    // inside the layer block, so animation frames update the layer without
                    // recomposing the content.
                    alpha = if (isLoading) 0f else textAlpha.value
                }
            ) {
                content()
            }
            // The effect is composed only while selected. On deselection it leaves at once while
            // the content fades back in.
            if (selected) {
                LottieThumbWithLabel(
                    progress = clickEffectAlpha.value,
                    label = clickEffectText
                )
            }
        }
    }
}

@Composable
fun LottieThumbWithLabel(progress: Float, label: String) {
    // progress is applied as the alpha of the whole row, not as the animation's playback position.
    Box(modifier = Modifier.graphicsLayer { alpha = progress }) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            val compositionResult = rememberLottieComposition(
                LottieCompositionSpec.RawRes(R.raw.thumb_white)
            ).value
            // iterations = 1 plays the thumb once per entry into the composition. Inside
            // ClickEffectButtonWithContent, that is once for each new selection.
            LottieAnimation(
                composition = compositionResult,
                modifier = Modifier
                    .size(AppTheme.dimensions.iconSize)
                    .background(Color.Transparent)
                    .padding(bottom = 4.dp),
                iterations = 1
            )
            Text(
                text = label,
                color = AppTheme.colors.buttonContent,
                style = AppTheme.typography.label
            )
        }
    }
}

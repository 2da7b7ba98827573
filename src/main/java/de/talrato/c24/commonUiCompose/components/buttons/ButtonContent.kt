/*
 * Stacks a loading indicator, the caller's content and a labelled thumb in one centred box. A
 * coroutine keyed on enabled writes isPressed, which picks between indicator and thumb, and two
 * alpha states fade separate layers.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

@Composable
internal fun RowScope.ButtonContent(
    enabled: Boolean,
    isLoading: Boolean,
    alpha: State<Float>,
    contentAlpha: State<Float>,
    isPressed: MutableState<Boolean>,
    buttonText: String,
    content: @Composable () -> Unit,
) {
    Box(contentAlignment = Alignment.Center) {
        // Restarts only when enabled changes, using the isLoading value of that moment; for
        // example, enabled turning true while isLoading is true sets isPressed for 1200 ms.
        LaunchedEffect(enabled) {
            DelayedFlagCoroutine(
                enabled = enabled,
                visible = isLoading,
                visibleFlag = isPressed,
            ).run()
        }

        val pressedState by isPressed
        // Indicator and thumb never show together: while isPressed is false the indicator stays,
        // and while it is true the thumb below appears instead.
        if (!pressedState)
            LoadingIndicator(
                modifier = Modifier.graphicsLayer(remember(alpha) { PrimaryAlphaLayerLambda(alpha) }),
                isLoading = enabled, color = androidx.compose.material3.LocalContentColor.current,
            )

        // The content gets its own layer so contentAlpha fades it apart from the indicator's
        // alpha.
        Box(modifier = Modifier.graphicsLayer(remember(contentAlpha) { SecondaryAlphaLayerLambda(contentAlpha) })) {
            content()
        }

        if (isPressed.value) {
            LottieThumbWithLabel(
                alpha.value,
                buttonText,
            )
        }
    }
}

/*
 * Provides two rounded button styles: a filled one that can show a loading state, and an outlined
 * one. Both use the same 48 dp minimum height and 24 percent corner shape, so a primary and a
 * secondary action placed together line up.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Filled button showing [text], or [content] when given. While [isLoading] the content is hidden
 * behind pulsing dots in [progressColor] and clicks are ignored.
 */
@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    progressColor: Color = Color.White,
    content: @Composable () -> Unit = { Text(text = text.orEmpty()) },
) {
    // While loading, the click is dropped here, but the enabled flag passes through unchanged, so
    // the button keeps its enabled colours during the load instead of greying out.
    Button(
        onClick = { if (!isLoading) onClick() },
        modifier = modifier.defaultMinSize(minHeight = 48.dp),
        enabled = enabled,
        shape = RoundedCornerShape(24),
        colors = colors,
    ) {
        Box(contentAlignment = Alignment.Center) {
            // Alpha 0 still lays the content out, so while loading the button keeps the width and
            // height of its label and does not shrink to the size of the indicator.
            Box(modifier = Modifier.alpha(if (isLoading) 0f else 1f)) { content() }
            // It is drawn after the content in the same centred Box, so it sits on top of the
            // hidden label.
            animatedSeparator(isVisible = isLoading, color = progressColor)
        }
    }
}

/**
 * Outlined counterpart of [PrimaryButton], for the less prominent of two actions.
 */
@Composable
fun SecondaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null,
    enabled: Boolean = true,
    content: @Composable () -> Unit = { Text(text = text.orEmpty()) },
) {
    // Unlike PrimaryButton, this takes no colours and has no loading state, so every click reaches
    // onClick while enabled.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = 48.dp),
        enabled = enabled,
        shape = RoundedCornerShape(24),
    ) {
        content()
    }
}

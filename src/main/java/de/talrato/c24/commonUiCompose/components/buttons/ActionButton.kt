/*
 * Draws the main call-to-action button with a rounded shape and a minimum height of 48dp. An
 * invisible button emits nothing. While loading, the label stays in place but is transparent,
 * white loading dots are drawn over it, and clicks are dropped inside the click lambda.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The screens' main call-to-action button. While [isLoading] the label is hidden behind pulsing
 * dots and clicks are ignored; a button that is not [visible] takes no space.
 */
@Composable
fun ActionButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    visible: Boolean = true,
    elevation: Dp = 0.dp,
    buttonColors: ButtonColors = ButtonDefaults.buttonColors(),
) {
    // Returning before Button is emitted leaves nothing in the layout. Unlike a disabled button,
    // this one takes no space.
    if (!visible) return
    // The isLoading check sits inside onClick rather than in enabled. A loading button therefore
    // keeps its enabled colours while ignoring taps.
    Button(
        onClick = { if (!isLoading) onClick() },
        modifier = modifier.defaultMinSize(minHeight = 48.dp),
        enabled = enabled,
        shape = RoundedCornerShape(24),
        colors = buttonColors,
        elevation = ButtonDefaults.buttonElevation(defaultElevation = elevation),
    ) {
        // The Box stacks the label and the dots on the same centre.
        Box(contentAlignment = Alignment.Center) {
            // An alpha of 0 hides the label but keeps its measured size. The button's width
            // therefore stays the same when loading starts and stops.
            Text(text = text, modifier = Modifier.alpha(if (isLoading) 0f else 1f))
            // The dots are drawn in white and shown only while isLoading is true.
            animatedSeparator(isVisible = isLoading, color = Color.White)
        }
    }
}

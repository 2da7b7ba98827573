package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The pulsing dots in [color] while [isLoading]; nothing is composed otherwise
 * ([animatedProgressIndicator]).
 */
@Composable
fun LoadingIndicator(
    isLoading: Boolean,
    color: Color,
    modifier: Modifier = Modifier,
) = animatedProgressIndicator(color = color, isVisible = isLoading, modifier = modifier)

/*
 * Wraps existing buttons: ColoredButton recolours a PrimaryButton, and ButtonGroupItem passes
 * every argument unchanged to roundedSection.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * [PrimaryButton] filled with [color], showing [content].
 */
@Composable
fun ColoredButton(
    color: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Only the container colour is overridden. Content and disabled colours keep the
    // ButtonDefaults.buttonColors defaults from the Material theme.
    PrimaryButton(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(containerColor = color),
        content = content,
    )
}

/** [roundedSection] under the name the grouped option lists call it by. */
@Composable
fun ButtonGroupItem(
    isFirst: Boolean,
    isLast: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) = roundedSection(isFirst, isLast, modifier, content)

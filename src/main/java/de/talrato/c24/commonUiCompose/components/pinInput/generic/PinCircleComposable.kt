/*
 * Draws a single PIN circle by forwarding the CircleConfig and modifier unchanged to
 * pinInputField.
 */
package de.talrato.c24.commonUiCompose.components.pinInput.generic

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.buttons.pinInputField

@Composable
fun PinCircleComposable(
    config: CircleConfig,
    modifier: Modifier,
) {
    pinInputField(
        config,
        modifier,
    )
}

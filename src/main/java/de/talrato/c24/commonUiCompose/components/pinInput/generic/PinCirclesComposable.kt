/*
 * Renders the PIN circles by passing state and animation values unchanged to PinCircles.
 */
package de.talrato.c24.commonUiCompose.components.pinInput.generic

import androidx.compose.runtime.Composable

@Composable
fun PinCirclesComposable(
    state: PinInputFieldConfig,
    animatableValues: AnimatableValuesList,
) {
    PinCircles(state, animatableValues)
}

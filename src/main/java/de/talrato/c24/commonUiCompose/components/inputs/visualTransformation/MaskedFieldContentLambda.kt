/*
 * A public composable wrapper that hands its content lambda, which takes a VisualTransformation,
 * unchanged to ProvideVisualTransformation.
 */
package de.talrato.c24.commonUiCompose.components.inputs.visualTransformation

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation
import de.talrato.c24.commonUiCompose.components.buttons.ProvideVisualTransformation

@Composable
public fun MaskedFieldContentLambda(content: @Composable (VisualTransformation) -> Unit) {
    ProvideVisualTransformation(content)
}

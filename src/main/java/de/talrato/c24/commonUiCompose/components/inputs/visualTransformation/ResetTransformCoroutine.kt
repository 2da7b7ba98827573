/*
 * Installs a fresh AutoMaskTransformation with empty previous text, so its next filter call treats
 * any text as growth.
 */
package de.talrato.c24.commonUiCompose.components.inputs.visualTransformation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.VisualTransformation

internal suspend fun resetTransformCoroutine(
    transformState: MutableState<VisualTransformation>
) {
    transformState.value = AutoMaskTransformation(transformState, currentText = "")
}

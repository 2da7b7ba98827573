package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.VisualTransformation
import de.talrato.c24.commonUiCompose.components.inputs.visualTransformation.PasswordMaskTransformation

/**
 * Gives [content] the masking transformation of a secret field: every character masked, a newly
 * typed one shown for a moment (PasswordMaskTransformation and AutoMaskTransformation swap each
 * other in the remembered state).
 */
@Composable
fun ProvideVisualTransformation(content: @Composable (VisualTransformation) -> Unit) {
    val transformState: MutableState<VisualTransformation> = remember {
        mutableStateOf<VisualTransformation>(VisualTransformation.None).also {
            it.value = PasswordMaskTransformation(it, currentText = "")
        }
    }
    content(transformState.value)
}

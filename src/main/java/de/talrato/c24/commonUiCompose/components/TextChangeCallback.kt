/*
 * Adapts a String callback into a (TextFieldValue) -> Unit function.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.ui.text.input.TextFieldValue

class TextChangeCallback(
    val onTextChange: (String) -> Unit,
    ) : (TextFieldValue) -> kotlin.Unit {

    /**
     * Only the text is forwarded; selection and composition are dropped.
     */
    override fun invoke(textFieldValue: TextFieldValue) =
        onTextChange(
            textFieldValue.text
        )
        }

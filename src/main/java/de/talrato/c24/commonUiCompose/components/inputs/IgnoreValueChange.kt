/*
 * Text field change listener that discards every edit, for fields that show fixed values.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.ui.text.input.TextFieldValue

object IgnoreValueChange : (TextFieldValue) -> Unit {

    override fun invoke(value: TextFieldValue) {
        // No-op
    }
}

/*
 * Adapts a String callback to TextFieldValue changes, forwarding only the text and dropping
 * selection and composition.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables

import androidx.compose.ui.text.input.TextFieldValue

internal class TextChangeAction(
    private val onTextChange: (String) -> Unit
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) = onTextChange(it.text)
}

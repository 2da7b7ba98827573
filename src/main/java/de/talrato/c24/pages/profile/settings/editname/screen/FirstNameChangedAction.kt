/*
 * Text-change callback that takes only the plain text of the new field value, without styling or
 * selection, and passes it to onSalutationChanged.
 */
package de.talrato.c24.pages.profile.settings.editname.screen

import androidx.compose.ui.text.input.TextFieldValue

class FirstNameChangedAction(
    private val viewModel: EditNameScreenActions,
) : (TextFieldValue) -> Unit {
    override fun invoke(textFieldValue: TextFieldValue) {
        viewModel.onSalutationChanged(textFieldValue.annotatedString.text)
    }
}

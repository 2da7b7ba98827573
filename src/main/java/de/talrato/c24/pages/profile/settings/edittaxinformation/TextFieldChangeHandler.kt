package de.talrato.c24.pages.profile.settings.edittaxinformation

import androidx.compose.ui.text.input.TextFieldValue
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelCallbacks

class TextFieldChangeHandler(
    private val viewModel: TaxInfoViewModelCallbacks
) : (TextFieldValue) -> Unit {
    /**
     * Runs on every edit of the field and passes textFieldValue.a.a to onTextEntered.
     */
    override fun invoke(textFieldValue: TextFieldValue) {
        viewModel.onTextEntered(textFieldValue.a.a)
    }
}

package de.talrato.c24.pages.profile.settings.edittaxinformation

import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelCallbacks

class TextFieldChangeHandler(
    private val viewModel: TaxInfoViewModelCallbacks
) : (String) -> Unit {
    /**
     * Runs on every edit of the field and passes the field's text to onTextEntered.
     */
    override fun invoke(text: String) {
        viewModel.onTextEntered(text)
    }
}

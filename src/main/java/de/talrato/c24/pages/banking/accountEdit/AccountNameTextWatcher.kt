package de.talrato.c24.pages.banking.accountEdit

import android.text.Editable
import android.text.TextWatcher
import de.c24.bankapp.R
import de.talrato.c24.base.data.accountEdit.AccountEditState
import de.talrato.c24.base.util.TextValidator
import de.talrato.c24.commonUiCompose.components.buttons.normalizeWhitespace

/**
 * Recomputes the account-name state on every text change; the other two callbacks stay empty.
 * (Kotlin source form of AccountNameTextWatcher.java.)
 */
class AccountNameTextWatcher(val fragment: AccountEditFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val viewModel = fragment.viewModel
        // The normalized text is stored first so the validation below and later reads of
        // accountName use the same value.
        viewModel.accountName = s.normalizeWhitespace().normalizeWhitespace()
        val name = viewModel.accountName.orEmpty()
        // A name that passes this check gets no error message (null).
        val error = if (TextValidator.isSymbolChar(name)) {
            null
        } else {
            // The offending character is named in the message; without one the generic fallback
            // message is used instead.
            TextValidator.sanitize(viewModel.buildProvider.priority, name)?.let {
                viewModel.getApp().getString(R.string.banking_edit_edit_account_name_error, it)
            } ?: viewModel.getApp().getString(R.string.banking_edit_edit_account_name_error_fallback)
        }
        // The flag is always false for an empty name, whatever the check returns.
        viewModel.resultLiveData.value = AccountEditState(
            dialogPositiveButtonEnabled = name.isNotEmpty() && TextValidator.isSymbolChar(name),
            accountNameTextInputError = error,
        )
    }

    override fun afterTextChanged(s: Editable?) {
        // do nothing
    }
}

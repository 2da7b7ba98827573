/*
 * Reacts to each edit of the account-name field by storing the normalized text in the overview
 * view model and publishing a fresh AccountEditState. The state carries only two things: whether
 * saving is allowed and an optional error message, built from the characters the validator
 * rejects.
 */
package de.talrato.c24.account.pages.accountOverview;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import de.c24.bankapp.R;
import de.talrato.c24.account.pages.accountOverview.viewmodel.AccountOverviewViewModel;
import de.talrato.c24.base.data.accountEdit.AccountEditState;
import de.talrato.c24.base.lifecycle.ConsumableValue;
import de.talrato.c24.base.util.TextValidator;
import de.talrato.c24.commonUiCompose.components.buttons.ButtonsKt;

public final class AccountOverviewTextWatcher implements TextWatcher {
    public final AccountOverviewFragment fragment;

    public AccountOverviewTextWatcher(AccountOverviewFragment accountOverviewFragment) {
        this.fragment = accountOverviewFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        AccountOverviewViewModel viewModel = this.fragment.getViewModel();
        // Whitespace is normalized twice, once on the raw CharSequence and once on the resulting
        // String, before the text is used anywhere.
        String text = ButtonsKt.normalizeWhitespace(charSequence);
        String selectedAccountId = ButtonsKt.normalizeWhitespace(text);
        // The view model is updated on every keystroke, even when the text is invalid.
        viewModel.setSelectedAccountNumber(selectedAccountId);
        MutableLiveData editState = viewModel.getMutableSnackbars();
        // Error text names the offending characters, or falls back to a generic message
        String errorMessage;
        if (!TextValidator.INSTANCE.isSymbolChar(selectedAccountId)) {
            // sanitize, given the build provider's priority, returns the rejected characters, or
            // null when it cannot name them, which selects the fallback message below.
            String invalidCharacters = TextValidator.INSTANCE.sanitize(viewModel.getBuildProvider().getPriority(), selectedAccountId);
            if (invalidCharacters != null) {
                errorMessage = viewModel.getApp().getString(R.string.banking_edit_edit_account_name_error, invalidCharacters);
                // Falls back to the generic message if the formatted string comes back null.
                if (errorMessage == null) {
                    errorMessage = viewModel.getApp().getString(R.string.banking_edit_edit_account_name_error_fallback);
                }
            } else {
                errorMessage = viewModel.getApp().getString(R.string.banking_edit_edit_account_name_error_fallback);
            }
        } else {
            errorMessage = null;
        }
        // Saving needs both a non-empty text and a passing symbol check, so an empty field
        // disables the button even when no error message is shown.
        boolean saveEnabled = selectedAccountId.length() > 0 && TextValidator.INSTANCE.isSymbolChar(selectedAccountId);
        // Wrapping the state in a new ConsumableValue makes each edit a separate one-time event;
        // the other AccountEditState fields stay null, so only the save flag and the error change.
        editState.setValue(new ConsumableValue(new AccountEditState(null, null, null, null, Boolean.valueOf(saveEnabled), errorMessage, null)));
    }
}

/*
 * Updates the password input view model as the user types. The isLockedLiveData flag reflects
 * whether the text has any non-whitespace content, and the error is cleared once such text
 * appears.
 */
package de.talrato.c24.security.pages.generic.passwordinput;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

import de.talrato.c24.security.pages.generic.passwordinput.viewmodel.PasswordInputViewModel;

public final class PasswordInputTextWatcher implements TextWatcher {
    public final PasswordInputFragment page;

    public PasswordInputTextWatcher(PasswordInputFragment passwordInputFragment) {
        this.page = passwordInputFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Read fresh on every change, so the watcher holds only the fragment.
        PasswordInputViewModel passwordInputViewModel = (PasswordInputViewModel) this.page.getViewModel();
        // The button is enabled only for non-null text that StringsKt.isBlank does not match.
        passwordInputViewModel.isLockedLiveData().setValue(!(charSequence == null || StringsKt.isBlank(charSequence)));
        // Text that is null or blank leaves the error as it is. For example, "  " sets the flag to
        // false and keeps the error, while "a" sets the flag to true and clears the error.
        if (charSequence == null || StringsKt.isBlank(charSequence)) {
            return;
        }
        passwordInputViewModel.getErrorLiveData().setValue(null);
    }
}

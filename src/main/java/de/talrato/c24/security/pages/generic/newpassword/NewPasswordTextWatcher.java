/*
 * Rechecks on every edit whether the new password and its confirmation match. It passes both
 * fields' current text to the view model. Unlike NewPasswordEmptyCheckWatcher, it makes no check
 * for an empty confirmation.
 */
package de.talrato.c24.security.pages.generic.newpassword;

import android.text.Editable;
import android.text.TextWatcher;

import de.talrato.c24.security.databinding.NewSecurityPasswordBinding;
import de.talrato.c24.security.pages.generic.newpassword.viewmodel.NewPasswordViewModel;

public final class NewPasswordTextWatcher implements TextWatcher {
    public final NewPasswordFragment page;
    public final NewSecurityPasswordBinding binding;

    public NewPasswordTextWatcher(NewPasswordFragment newPasswordFragment, NewSecurityPasswordBinding newSecurityPasswordBinding) {
        this.page = newPasswordFragment;
        this.binding = newSecurityPasswordBinding;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        NewPasswordViewModel newPasswordViewModel = (NewPasswordViewModel) this.page.getViewModel();
        NewSecurityPasswordBinding newSecurityPasswordBinding = this.binding;
        // The check runs even when the confirmation field is empty. The watcher's own charSequence
        // is ignored, and both values are read from the binding.
        newPasswordViewModel.validatePasswordMatch(newSecurityPasswordBinding.password.getInputField().getText(), newSecurityPasswordBinding.confirmSecurityPassword.getText().toString());
    }
}

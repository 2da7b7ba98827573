/*
 * Rechecks whether the new password and its confirmation match, but only once the confirmation
 * field holds some text. This keeps edits from being validated while the confirmation field is
 * still empty.
 */
package de.talrato.c24.security.pages.generic.newpassword;

import android.text.Editable;
import android.text.TextWatcher;

import de.talrato.c24.security.databinding.NewSecurityPasswordBinding;
import de.talrato.c24.security.pages.generic.newpassword.viewmodel.NewPasswordViewModel;

public final class NewPasswordEmptyCheckWatcher implements TextWatcher {
    public final NewSecurityPasswordBinding binding;
    public final NewPasswordFragment page;

    public NewPasswordEmptyCheckWatcher(NewSecurityPasswordBinding newSecurityPasswordBinding, NewPasswordFragment newPasswordFragment) {
        this.binding = newSecurityPasswordBinding;
        this.page = newPasswordFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        NewSecurityPasswordBinding newSecurityPasswordBinding = this.binding;
        CharSequence text = newSecurityPasswordBinding.confirmSecurityPassword.getText();
        // If the confirmation is null or empty, the method returns early and no match check is
        // made. This early return also ensures the toString call below runs only on non-null text.
        if (text == null || text.length() == 0) {
            return;
        }
        NewPasswordViewModel newPasswordViewModel = (NewPasswordViewModel) this.page.getViewModel();
        // Passes the password field's text and the confirmation text, in that order, to the view
        // model's match check.
        newPasswordViewModel.validatePasswordMatch(newSecurityPasswordBinding.password.getInputField().getText(), newSecurityPasswordBinding.confirmSecurityPassword.getText().toString());
    }
}

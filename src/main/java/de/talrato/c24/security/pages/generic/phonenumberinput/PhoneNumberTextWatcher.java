/*
 * Updates phone-number view model state on each edit. It shows the prefix once at least four
 * characters are typed, and it clears the phone error only when the field becomes empty.
 */
package de.talrato.c24.security.pages.generic.phonenumberinput;

import android.text.Editable;
import android.text.TextWatcher;

import de.talrato.c24.security.pages.generic.phonenumberinput.viewmodel.PhoneNumberInputViewModel;

public final class PhoneNumberTextWatcher implements TextWatcher {
    public final PhoneNumberInputFragment page;

    public PhoneNumberTextWatcher(PhoneNumberInputFragment phoneNumberInputFragment) {
        this.page = phoneNumberInputFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        PhoneNumberInputViewModel phoneNumberInputViewModel = (PhoneNumberInputViewModel) this.page.getViewModel();
        // Null text counts as length 0. For example, "1234" makes the prefix visible and "123"
        // hides it.
        phoneNumberInputViewModel.getPrefixVisible().setValue((charSequence != null ? charSequence.length() : 0) >= 4);
        // The method returns early for null or non-empty text, so only an empty string reaches the
        // line that clears the error.
        if (charSequence == null || charSequence.length() != 0) {
            return;
        }
        phoneNumberInputViewModel.getPhoneErrorMessage().setValue(null);
    }
}

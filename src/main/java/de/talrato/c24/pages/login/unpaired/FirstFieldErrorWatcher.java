/*
 * Text watcher that clears the error markers on both the phone number and PIN fields of the given
 * binding whenever the watched text changes and is not empty afterwards.
 */
package de.talrato.c24.pages.login.unpaired;

import android.text.Editable;
import android.text.TextWatcher;

import de.talrato.c24.databinding.PhoneLoginBinding;

/**
 * Clears the field errors once text is entered.
 */
public final class FirstFieldErrorWatcher implements TextWatcher {
    public final UnpairedLoginFragment fragment;
    public final PhoneLoginBinding binding;

    public FirstFieldErrorWatcher(UnpairedLoginFragment fragment, PhoneLoginBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence str, int start, int before, int count) {
        // If the change leaves the field empty (length 0), both errors stay. Any other change
        // clears them, even one that only deletes characters.
        if (String.valueOf(str).length() > 0) {
            binding.phoneNumberEditText.setError(null);
            binding.pinNumberEditText.setError(null);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}

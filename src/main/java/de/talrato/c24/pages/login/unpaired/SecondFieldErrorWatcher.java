/*
 * Text watcher with the same rule as the first field's watcher: after any change that leaves text
 * in the watched field, the error markers on the phone number and PIN fields are both cleared.
 */
package de.talrato.c24.pages.login.unpaired;

import android.text.Editable;
import android.text.TextWatcher;

import de.talrato.c24.databinding.PhoneLoginBinding;

/**
 * Clears the field errors once text is entered.
 */
public final class SecondFieldErrorWatcher implements TextWatcher {
    public final UnpairedLoginFragment fragment;
    public final PhoneLoginBinding binding;

    public SecondFieldErrorWatcher(UnpairedLoginFragment fragment, PhoneLoginBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(final CharSequence str, int start, int before, int count) {
        // An emptied field keeps both errors. Every non-empty result, whether from typing or
        // deleting, removes them.
        if (String.valueOf(str).length() > 0) {
            binding.phoneNumberEditText.setError(null);
            binding.pinNumberEditText.setError(null);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}

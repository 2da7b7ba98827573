/*
 * Keeps the IBAN view model in step with the IBAN input field. After every edit it reads the
 * field's full trimmed text, strips the spaces, stores the result as the IBAN, clears the
 * transaction id flow and then pushes a boolean into the cancelled flow. The view model is fetched
 * from the fragment on each call, so the watcher keeps no state beyond the fragment and binding.
 */
package de.talrato.c24.signup.pages.account.sofortident.iban;

import android.text.Editable;
import android.text.TextWatcher;

import de.talrato.c24.security.databinding.AccountSofortIdentBinding;
import de.talrato.c24.signup.pages.account.sofortident.iban.viewmodel.SofortIdentIbanViewModel;

import kotlin.text.StringsKt;

public final class IbanTextWatcher implements TextWatcher {

    public final AccountSofortIdentIbanFragment fragment;
    public final AccountSofortIdentBinding binding;

    public IbanTextWatcher(
            AccountSofortIdentIbanFragment fragment,
            AccountSofortIdentBinding binding
    ) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // do nothing
    }

    @Override
    public void afterTextChanged(Editable s) {
        SofortIdentIbanViewModel viewModel = fragment.getViewModel();
        CharSequence sequence = binding.ibanInput.getFullTrimmedText();

        // The IBAN is stored without spaces
        String ibanString;
        if (sequence == null) {
            ibanString = "";
        } else {
            String text = sequence.toString();
            // Every space is removed, so "DE12 3456" is stored as "DE123456"; a null sequence or
            // text yields an empty string.
            ibanString = text == null ? "" : text.replace(" ", "");
        }

        viewModel.setIban(ibanString);

        // Cleared on every edit, whatever the new text is.
        viewModel.getTransactionIdFlow().setValue(null);

        // True only in test mode and only when the stored IBAN has more than two characters: "DE1"
        // gives true, "DE" gives false, and outside test mode the value is always false.
        boolean validInput = false;
        if (viewModel.getUseTestMode()) {
            String iban = viewModel.getIban();
            int length = iban == null ? 0 : iban.length();
            validInput = length > 2;
        }

        viewModel.getCancelledFlow().setValue(validInput);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        // do nothing
    }
}

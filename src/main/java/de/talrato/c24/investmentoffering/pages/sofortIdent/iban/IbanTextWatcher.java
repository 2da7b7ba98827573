/*
 * On every edit of the IBAN input, afterTextChanged strips spaces from the text and stores the
 * result in the fragment's view model. It then clears the error message state and recomputes the
 * button-enabled flag. The other two TextWatcher callbacks are empty.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.iban;

import android.text.Editable;
import android.text.TextWatcher;

import de.talrato.c24.investmentoffering.pages.sofortIdent.iban.viewModel.SofortIdentIbanViewModel;
import de.talrato.c24.security.databinding.AccountSofortIdentBinding;

import kotlin.text.StringsKt;

public final class IbanTextWatcher implements TextWatcher {
    public final AccountSofortIdentBinding binding;
    public final InvestmentSofortIdentIbanFragment fragment;

    public IbanTextWatcher(InvestmentSofortIdentIbanFragment fragment, AccountSofortIdentBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        SofortIdentIbanViewModel viewModel = fragment.getViewModel();
        CharSequence fullTrimmedText = this.binding.ibanInput.getFullTrimmedText();
        String iban = "";
        if (fullTrimmedText != null) {
            String text = fullTrimmedText.toString();
            if (text != null) {
                // Removes every space, case-sensitively; for example, "DE12 3456 78" becomes
                // "DE12345678". A null input leaves the empty string.
                iban = StringsKt.replace(text, " ", "", false);
            }
        }
        // The stripped text goes into the errorMessage field, which the check below reads back.
        viewModel.errorMessage = iban;
        viewModel.errorMessageState.setValue(null);
        Boolean bool = false;
        if (viewModel.isProcessing) {
            String str = viewModel.errorMessage;
            // The flag is true only while isProcessing is set and the stored text is longer than
            // two characters: "DE1" (3) passes, while "DE" (2) or an empty field does not.
            if ((str != null ? str.length() : 0) > 2) {
                bool = true;
            }
        }
        viewModel.buttonEnabledState.k(null, bool);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

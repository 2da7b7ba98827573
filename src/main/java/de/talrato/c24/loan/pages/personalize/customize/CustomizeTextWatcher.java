/*
 * Forwards each text edit to the customization view model so the entered name is validated as the
 * user types, not only on submit.
 */
package de.talrato.c24.loan.pages.personalize.customize;

import android.text.Editable;
import android.text.TextWatcher;

import de.talrato.c24.loan.pages.personalize.customize.viewmodel.BaseLoanCustomizationViewModel;

public final class CustomizeTextWatcher implements TextWatcher {
    public final BaseLoanCustomizationFragment screen;

    public CustomizeTextWatcher(BaseLoanCustomizationFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        BaseLoanCustomizationViewModel viewModel;
        int i = BaseLoanCustomizationFragment.DEFAULT_POSITION;
        // The view model is fetched from the fragment on every change instead of being cached in
        // the watcher.
        viewModel = (BaseLoanCustomizationViewModel) this.screen.getViewModel();
        // A null text becomes the empty string, so validateName never receives null.
        if (s == null) {
            s = "";
        }
        viewModel.validateName(s);
    }

    /**
     * Only onTextChanged reacts; the before and after hooks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

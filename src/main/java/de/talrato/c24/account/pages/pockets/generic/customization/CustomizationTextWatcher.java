/*
 * Passes each change to the pocket name text to the fragment's view model for name validation. The
 * before and after callbacks are empty, so validation runs once per change, from onTextChanged.
 */
package de.talrato.c24.account.pages.pockets.generic.customization;

import android.text.Editable;
import android.text.TextWatcher;

import de.talrato.c24.account.pages.pockets.generic.customization.viewModel.PocketCustomizationViewModel;

public final class CustomizationTextWatcher implements TextWatcher {

    public final BasePocketCustomizationFragment<?, ?> fragment;

    public CustomizationTextWatcher(BasePocketCustomizationFragment<?, ?> fragment) {
        this.fragment = fragment;
    }

    /**
     * The fragment's view model is cast to PocketCustomizationViewModel, so it must be of that
     * type or a ClassCastException is thrown. A null sequence is passed on as an empty string.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int stability = BasePocketCustomizationFragment.STABILITY;
        ((PocketCustomizationViewModel) fragment.getViewModel())
                .validateName(charSequence != null ? charSequence : "");
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Not relevant
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Not relevant
    }
}

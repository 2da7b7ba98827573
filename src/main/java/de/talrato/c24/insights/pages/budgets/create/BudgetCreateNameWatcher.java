/*
 * Validates the budget name as the user types. After each change, the whitespace-normalized name
 * is stored in the view model's budget data, the name error is set or cleared, and the view model
 * then updates its changed state. The before- and on-change callbacks are empty.
 */
package de.talrato.c24.insights.pages.budgets.create;

import android.text.Editable;
import android.text.TextWatcher;

import de.c24.bankapp.R;
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;
import de.talrato.c24.commonUiCompose.components.buttons.ButtonsKt;
import de.talrato.c24.insights.pages.budgets.create.viewmodel.BudgetCreateViewModel;

public final class BudgetCreateNameWatcher implements TextWatcher {
    public final BudgetCreateFragment fragment;

    public BudgetCreateNameWatcher(BudgetCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        CharSequence sequence = editable;
        BudgetCreateViewModel viewModel = this.fragment.getViewModel();
        if (editable == null) {
            // A null editable is treated as empty text, which matches the pattern and clears any
            // error.
            sequence = "";
        }
        // The stored name is normalized, but the check below runs on the raw text.
        viewModel.budgetData.setName(ButtonsKt.normalizeWhitespace(sequence));
        String error = null;
        String text = sequence.toString();
        // Only printable Latin-1 characters are allowed in budget names
        if (!MobileNumberVerificationHelpers.matchesPattern("^[\\u0020-\\u007E\\u00A0-\\u00FF]*$", text)) {
            // For example, "Café" passes because é is U+00E9, while "€" (U+20AC) lies outside both
            // ranges and sets this error.
            error = viewModel.textProvider.getString(R.string.budget_create_name_invalid_character);
        }
        // Writing null clears an earlier error, so correcting the text removes the message.
        viewModel.nameError.setValue(error);
        viewModel.updateChangedState();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}

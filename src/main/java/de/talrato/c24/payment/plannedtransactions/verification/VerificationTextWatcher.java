/*
 * Keeps the verification view model's nextEnabled value in step with the input field: after every
 * edit it publishes whether the text is present and not blank. The before and during callbacks are
 * empty, so only the text after each change affects the result.
 */
package de.talrato.c24.payment.plannedtransactions.verification;

import android.text.Editable;
import android.text.TextWatcher;
import kotlin.text.StringsKt;

public final class VerificationTextWatcher implements TextWatcher {
    public final PlannedTransactionVerificationFragment fragment;

    public VerificationTextWatcher(final PlannedTransactionVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Next is enabled only for non-null text for which StringsKt.isBlank returns false.
        fragment.getViewModel().nextEnabled.setValue(!(editable == null || StringsKt.isBlank(editable)));
    }
}

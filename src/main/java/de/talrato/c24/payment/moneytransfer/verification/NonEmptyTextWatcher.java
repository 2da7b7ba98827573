/*
 * Watches a text field and, after each edit, sets the fragment view model's inputValid to whether
 * the text holds any non-whitespace character. The other two callbacks do nothing.
 */
package de.talrato.c24.payment.moneytransfer.verification;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

public final class NonEmptyTextWatcher implements TextWatcher {
    public final MoneyTransferVerificationFragment fragment;

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    /**
     * The fragment is stored so that each later edit can reach its current view model.
     */
    public NonEmptyTextWatcher(MoneyTransferVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        // isBlank is true for empty or spaces-only text, so such input gives false, while " 12 "
        // gives true. A null Editable also gives false.
        this.fragment.getViewModel().inputValid.setValue(!(s == null || StringsKt.isBlank(s)));
    }
}

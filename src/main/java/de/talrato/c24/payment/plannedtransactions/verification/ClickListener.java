/*
 * Dialog click listener that calls cancelVerification on the verification fragment's view model
 * for any button, because the button index is ignored.
 */
package de.talrato.c24.payment.plannedtransactions.verification;

import android.content.DialogInterface;

public final class ClickListener implements DialogInterface.OnClickListener {
    public final PlannedTransactionVerificationFragment fragment;

    public ClickListener(final PlannedTransactionVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        fragment.getViewModel().cancelVerification();
    }
}

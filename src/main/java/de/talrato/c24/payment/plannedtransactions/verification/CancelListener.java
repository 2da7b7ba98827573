/*
 * Dialog cancel listener: cancelling the dialog calls cancelVerification on the verification
 * fragment's view model, which is looked up from the fragment each time.
 */
package de.talrato.c24.payment.plannedtransactions.verification;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final PlannedTransactionVerificationFragment fragment;

    public CancelListener(final PlannedTransactionVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        fragment.getViewModel().cancelVerification();
    }
}

/*
 * Runnable that calls one of two static entry points of the NFC dialog fragment, chosen by the
 * action code fixed at construction. Code 0 dismisses the dialog, and any other code runs its
 * cancel handler.
 */
package de.valvidex.core.ui.emirates;

public final class EmiratesActionRunnable implements Runnable {
    public final int action;
    public final NfcDialogFragment dialogFragment;

    public EmiratesActionRunnable(NfcDialogFragment nfcDialogFragment, int action) {
        this.action = action;
        this.dialogFragment = nfcDialogFragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                NfcDialogFragment.invokeDismissNfcDialog(this.dialogFragment);
                return;
            default:
                NfcDialogFragment.invokeOnNfcDialogCancel(this.dialogFragment);
                return;
        }
    }
}

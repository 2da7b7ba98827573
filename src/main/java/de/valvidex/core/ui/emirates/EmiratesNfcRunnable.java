/*
 * Runnable that posts work back into the NFC activity through its static entry points. Action 0
 * cancels and finishes the activity, while any other code starts reader mode, so only 0 leads to
 * cancellation.
 */
package de.valvidex.core.ui.emirates;

public final class EmiratesNfcRunnable implements Runnable {
    public final int action;
    public final IDnowEmiratesNfcActivity activity;

    public EmiratesNfcRunnable(IDnowEmiratesNfcActivity iDnowEmiratesNfcActivity, int action) {
        this.action = action;
        this.activity = iDnowEmiratesNfcActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                IDnowEmiratesNfcActivity.invokeCancelAndFinish(this.activity);
                return;
            default:
                IDnowEmiratesNfcActivity.invokeStartReaderMode(this.activity);
                return;
        }
    }
}

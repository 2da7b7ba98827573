/*
 * One click listener type serves several buttons of the NFC activity, and the action code chosen
 * when it is built decides which static activity handler gets the view. Codes 0, 1 and 2 toggle
 * debug, start reading and open card input. Every other code finishes with a mock response.
 */
package de.valvidex.core.ui.emirates;

import android.view.View;

public final class EmiratesNfcClickListener implements View.OnClickListener {
    public final int action;
    public final IDnowEmiratesNfcActivity activity;

    public EmiratesNfcClickListener(IDnowEmiratesNfcActivity iDnowEmiratesNfcActivity, int action) {
        this.action = action;
        this.activity = iDnowEmiratesNfcActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                IDnowEmiratesNfcActivity.invokeToggleDebug(this.activity, view);
                return;
            case 1:
                IDnowEmiratesNfcActivity.invokeStartReadingClick(this.activity, view);
                return;
            case 2:
                IDnowEmiratesNfcActivity.invokeOpenCardInput(this.activity, view);
                return;
            default:
                IDnowEmiratesNfcActivity.invokeFinishWithMockResponse(this.activity, view);
                return;
        }
    }
}

/*
 * Click listener shared by the card-input activity's buttons. The action code fixed at
 * construction selects which static activity handler receives the activity and the clicked view.
 * Code 0 submits and 1 clears. Any other value, not only 2, goes back.
 */
package de.valvidex.core.ui.emirates;

import android.view.View;

public final class EmiratesCardInputClickListener implements View.OnClickListener {
    public final int action;
    public final IDnowEmiratesCardInputActivity activity;

    public EmiratesCardInputClickListener(IDnowEmiratesCardInputActivity iDnowEmiratesCardInputActivity, int action) {
        this.action = action;
        this.activity = iDnowEmiratesCardInputActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                IDnowEmiratesCardInputActivity.invokeOnCardInputSubmit(this.activity, view);
                return;
            case 1:
                IDnowEmiratesCardInputActivity.invokeOnCardInputClear(this.activity, view);
                return;
            default:
                IDnowEmiratesCardInputActivity.invokeOnCardInputBack(this.activity, view);
                return;
        }
    }
}

/*
 * Click listener for a cancel confirmation fragment. The action code set at construction sends
 * clicks with code 0 to the confirm handler, and any other code to the dismiss handler. Both are
 * the fragment's static entry points and receive the clicked view.
 */
package de.valvidex.core.ui.main;

import android.view.View;

public final class NavClickListener implements View.OnClickListener {
    public final int action;
    public final CancelConfirmFragment cancelConfirmFragment;

    public NavClickListener(CancelConfirmFragment cancelConfirmFragment, int action) {
        this.action = action;
        this.cancelConfirmFragment = cancelConfirmFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CancelConfirmFragment.invokeOnCancelConfirm(this.cancelConfirmFragment, view);
                return;
            default:
                CancelConfirmFragment.invokeOnCancelDismiss(this.cancelConfirmFragment, view);
                return;
        }
    }
}

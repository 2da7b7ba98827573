/*
 * Routes clicks on an additional-IBAN screen to one of two static handlers on
 * AdditionalIbanFragment. The kind fixed at construction picks the handler, so one class serves
 * both buttons.
 */
package de.talrato.c24.multibanking.pages.multistep.children.additionalIban;

import android.view.View;

public final class AdditionalIbanClickListener implements View.OnClickListener {
    public final AdditionalIbanFragment fragment;
    public final int kind;

    public AdditionalIbanClickListener(AdditionalIbanFragment additionalIbanFragment, int i) {
        this.kind = i;
        this.fragment = additionalIbanFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 runs the continue handler; any other value, not only 1, falls through to the
        // no-account handler.
        switch (this.kind) {
            case 0:
                AdditionalIbanFragment.onContinueClick(this.fragment, view);
                return;
            default:
                AdditionalIbanFragment.onNoAccountClick(this.fragment, view);
                return;
        }
    }
}

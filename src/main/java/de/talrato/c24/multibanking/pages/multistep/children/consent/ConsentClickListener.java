/*
 * Routes clicks on a consent screen to one of two static handlers on ConsentFragment, chosen by
 * the kind given at construction.
 */
package de.talrato.c24.multibanking.pages.multistep.children.consent;

import android.view.View;

public final class ConsentClickListener implements View.OnClickListener {
    public final ConsentFragment fragment;
    public final int kind;

    public ConsentClickListener(ConsentFragment consentFragment, int i) {
        this.kind = i;
        this.fragment = consentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 cancels; every other kind, including negative numbers, reaches the confirm
        // handler through the default branch.
        switch (this.kind) {
            case 0:
                ConsentFragment.onCancelClick(this.fragment, view);
                return;
            default:
                ConsentFragment.onConfirmClick(this.fragment, view);
                return;
        }
    }
}

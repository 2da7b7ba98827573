/*
 * Click listener for the info dialog that holds its target fragment and an integer action code. On
 * each click it forwards the fragment and the clicked view to one of two static handlers.
 */
package de.talrato.android.sofortident.core.pages.entry.presentation.infodialog;

import android.view.View;

// Routes a click to the dialog's primary or close handler, chosen by action
public final class SofortIdentInfoDialogClickListener implements View.OnClickListener
{
    public final int action;
    public final SofortIdentInfoDialogFragment fragment;

    public SofortIdentInfoDialogClickListener(final SofortIdentInfoDialogFragment sofortIdentInfoDialogFragment, final int action) {
        this.action = action;
        this.fragment = sofortIdentInfoDialogFragment;
    }

    @Override
    public final void onClick(final View view) {
        // Only action 0 reaches onPrimaryClick; every other value, including negatives, falls to
        // the default branch and onCloseClick.
        switch (this.action) {
            default: {
                SofortIdentInfoDialogFragment$onCreateView$1.onCloseClick(this.fragment, view);
                return;
            }
            case 0:
                SofortIdentInfoDialogFragment$onCreateView$1.onPrimaryClick(this.fragment, view);
                return;
        }
    }
}

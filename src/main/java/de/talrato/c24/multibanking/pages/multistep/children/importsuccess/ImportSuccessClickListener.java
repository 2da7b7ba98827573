/*
 * Routes clicks on an import-success screen to one of two static handlers on
 * ImportSuccessFragment. The kind fixed at construction picks the handler, so one class serves
 * both call-to-action buttons.
 */
package de.talrato.c24.multibanking.pages.multistep.children.importsuccess;

import android.view.View;

public final class ImportSuccessClickListener implements View.OnClickListener {
    public final ImportSuccessFragment fragment;
    public final int kind;

    public ImportSuccessClickListener(ImportSuccessFragment importSuccessFragment, int i) {
        this.kind = i;
        this.fragment = importSuccessFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 runs the secondary action; any other value falls through to the primary action.
        switch (this.kind) {
            case 0:
                ImportSuccessFragment.onSecondaryCtaClick(this.fragment, view);
                return;
            default:
                ImportSuccessFragment.onPrimaryCtaClick(this.fragment, view);
                return;
        }
    }
}

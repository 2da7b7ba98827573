/*
 * Toolbar listener for the details fragment: close and back both route to the fragment's
 * confirmDiscardChanges, while info and search clicks do nothing.
 */
package de.talrato.c24.payment.plannedtransactions.details;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class DetailsToolbarListener implements C24ToolbarView.ToolbarListener {
    public final PlannedTransactionDetailsFragment fragment;

    public DetailsToolbarListener(final PlannedTransactionDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCloseClicked() {
        fragment.confirmDiscardChanges();
    }

    @Override
    public final void onBackClicked() {
        // Back is handled exactly like close, so both go through the discard confirmation.
        onCloseClicked();
    }

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onSearchClicked() {
    }
}

/*
 * Implements ConfirmViewModelListener with all six callbacks empty, so passing it satisfies the
 * interface without any action on change, reset, selection, load, back or confirm.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen;

import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModelListener;

public final class NoOpConfirmScreenListener implements ConfirmViewModelListener {

    @Override // de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModelListener
    public void onCategoryChanged() {
    }

    @Override // de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModelListener
    public void onCategoryReset() {
    }

    @Override // de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModelListener
    public void onItemSelected(int i) {
    }

    @Override // de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModelListener
    public void onLoadRequested() {
    }

    @Override // de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModelListener
    public void onBackPressed() {
    }

    @Override // de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModelListener
    public void onConfirmClicked() {
    }
}

/*
 * Implements DetailViewModelActions with empty bodies, so selected actions and back clicks have no
 * effect. DetailViewModelHolder.noOpActions shares one such instance.
 */
package de.talrato.c24.loan.pages.detail.viewmodel;

public final class NoOpDetailViewModelActions implements DetailViewModelActions {
    @Override // de.talrato.c24.loan.pages.detail.viewmodel.DetailViewModelActions
    public final void onActionSelected(DetailAction detailAction) {
    }

    @Override // de.talrato.c24.loan.pages.detail.viewmodel.DetailViewModelActions
    public final void onBackClicked() {
    }
}

/*
 * Keeps one shared DetailViewModelHolder and one NoOpDetailViewModelActions, both created at class
 * load. The private constructor prevents any other instance.
 */
package de.talrato.c24.loan.pages.detail.viewmodel;

public final class DetailViewModelHolder {
    public static final DetailViewModelHolder INSTANCE = new DetailViewModelHolder();
    public static final de.talrato.c24.loan.pages.detail.viewmodel.NoOpDetailViewModelActions noOpActions = new de.talrato.c24.loan.pages.detail.viewmodel.NoOpDetailViewModelActions();

    private DetailViewModelHolder() {
    }
}

/*
 * Declares the detail-screen callbacks. The interface constant empty holds the
 * DetailViewModelHolder singleton, not an actions object.
 */
package de.talrato.c24.loan.pages.detail.viewmodel;

import kotlin.Metadata;

@Metadata
public interface DetailViewModelActions {
    public static final DetailViewModelHolder empty = DetailViewModelHolder.INSTANCE;

    void onActionSelected(DetailAction detailAction);

    void onBackClicked();
}

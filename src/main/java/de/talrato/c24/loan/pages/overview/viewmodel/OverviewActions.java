/*
 * Declares the overview callbacks: back, refresh, choosing a LoanAction tab, and switching whether
 * sensible data is visible.
 */
package de.talrato.c24.loan.pages.overview.viewmodel;

import de.talrato.c24.loan.composeables.LoanAction;

import kotlin.Metadata;

@Metadata
public interface OverviewActions {
    void onBackPressed();

    void onRefresh();

    void onTabSelected(LoanAction loanAction);

    void onToggleChanged(boolean sensibleDataVisible);
}

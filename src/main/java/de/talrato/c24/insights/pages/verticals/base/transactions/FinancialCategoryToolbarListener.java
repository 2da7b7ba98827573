/*
 * Toolbar listener for the financial category transactions screen. It ignores info and search taps
 * and treats back the same as close: both pop the navigation back stack through the fragment's own
 * navigation delegate rather than through a view model.
 */
package de.talrato.c24.insights.pages.verticals.base.transactions;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class FinancialCategoryToolbarListener implements C24ToolbarView.ToolbarListener {
    public final FinancialCategoryTransactionsFragment fragment;

    @Override
    public void onInfoCLicked() {
    }

    @Override
    public void onSearchClicked() {
    }

    public FinancialCategoryToolbarListener(FinancialCategoryTransactionsFragment financialCategoryTransactionsFragment) {
        this.fragment = financialCategoryTransactionsFragment;
    }

    @Override
    public void onBackClicked() {
        // Routes back through close, so both buttons share one navigation path.
        onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {
        NavigationUtils2.popBackStackTo(this.fragment.getNavigationDelegate(), null, false, null, null, 15);
    }
}

/*
 * Handles toolbar clicks for the budget detail screen. Back and close both pop the navigation back
 * stack through the fragment's delegate, while search and info do nothing.
 */
package de.talrato.c24.insights.pages.budgets.detail;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class BudgetDetailToolbarListener implements C24ToolbarView.ToolbarListener {
    public final BudgetDetailFragment fragment;

    public BudgetDetailToolbarListener(BudgetDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSearchClicked() {
    }

    @Override
    public final void onBackClicked() {
        // Back delegates to close, so both buttons always behave the same.
        onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {
        NavigationUtils2.popBackStackTo(this.fragment.getNavigationDelegate(), null, false, null, null, 15);
    }

    @Override
    public final void onInfoCLicked() {
    }
}

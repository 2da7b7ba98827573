/*
 * Handles toolbar clicks for the budget category selection screen. Back pops the navigation back
 * stack through the fragment's navigation delegate, while search, close and info do nothing.
 */
package de.talrato.c24.insights.pages.budgets.categoryselection;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class BudgetCategorySelectionToolbarListener implements C24ToolbarView.ToolbarListener {
    public final BudgetCategorySelectionFragment fragment;

    public BudgetCategorySelectionToolbarListener(BudgetCategorySelectionFragment budgetCategorySelectionFragment) {
        this.fragment = budgetCategorySelectionFragment;
    }

    @Override
    public final void onSearchClicked() {
    }

    @Override
    public final void onBackClicked() {
        NavigationUtils2.popBackStackTo(this.fragment.getNavigationDelegate(), null, false, null, null, 15);
    }

    @Override
    public final void onCloseClicked() {
    }

    @Override
    public final void onInfoCLicked() {
    }
}

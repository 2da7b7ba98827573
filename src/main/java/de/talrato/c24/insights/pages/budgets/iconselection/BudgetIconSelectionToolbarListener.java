/*
 * Handles toolbar clicks on the icon selection screen. Back and close both pop the fragment's
 * navigation back stack with default arguments, and info and search clicks do nothing.
 */
package de.talrato.c24.insights.pages.budgets.iconselection;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class BudgetIconSelectionToolbarListener implements C24ToolbarView.ToolbarListener {
	public final BudgetIconSelectionFragment fragment;

	public BudgetIconSelectionToolbarListener(BudgetIconSelectionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onBackClicked() {
		// Delegating to onCloseClicked keeps back and close identical, so a change to close also
		// changes back.
		onCloseClicked();
	}

	@Override
	public final void onCloseClicked() {
		// Default-argument call; the mask 15 leaves the first four options at their defaults.
		NavigationUtils2.popBackStackTo$default(fragment.getNavigationDelegate(), null, false, null, null, 15);
	}

	@Override
	public final void onInfoCLicked() {
	}

	@Override
	public final void onSearchClicked() {
	}

}

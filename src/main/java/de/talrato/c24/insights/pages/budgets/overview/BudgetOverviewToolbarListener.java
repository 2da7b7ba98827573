/*
 * Routes toolbar clicks on the budget overview. Back and close both read the fragment's view
 * model, build the lambda from navigateToAnalysisDashboard and pass it to the navigation
 * delegate's popBackStackToPreviousEntryOrElse. Info and search clicks are ignored.
 */
package de.talrato.c24.insights.pages.budgets.overview;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.insights.pages.budgets.overview.viewmodel.BudgetOverviewViewModel;
import de.talrato.c24.insights.pages.budgets.overview.viewmodel.NavigateToDashboardLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BudgetOverviewToolbarListener implements C24ToolbarView.ToolbarListener {
	public final BudgetOverviewFragment fragment;

	public BudgetOverviewToolbarListener(BudgetOverviewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onBackClicked() {
		// The view model is fetched from the fragment on each click rather than stored, so the
		// click uses whatever the fragment returns at that moment.
		BudgetOverviewViewModel viewModel = fragment.getViewModel();
		Function0<Unit> navigateToDashboard = NavigateToDashboardLambdaKt.navigateToAnalysisDashboard(viewModel);
		// The lambda is created on every click, before the navigation call runs.
		viewModel.getNavigationDelegate().popBackStackToPreviousEntryOrElse(navigateToDashboard);
	}

	@Override
	public final void onCloseClicked() {
		// Same steps as onBackClicked, repeated here rather than delegated, so a change to one
		// must be made to both.
		BudgetOverviewViewModel viewModel = fragment.getViewModel();
		Function0<Unit> navigateToDashboard = NavigateToDashboardLambdaKt.navigateToAnalysisDashboard(viewModel);
		viewModel.getNavigationDelegate().popBackStackToPreviousEntryOrElse(navigateToDashboard);
	}

	@Override
	public final void onInfoCLicked() {
	}

	@Override
	public final void onSearchClicked() {
	}

}

/*
 * Handles toolbar events for the plan selection fragment. Back and close both read the fragment's
 * view model, wrap it in a NavigateBackAction, and pass that action to the view model's navigation
 * delegate through popBackStackToPreviousEntryOrElse. Info and search clicks do nothing.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans;

import de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel.AccountPlanChangePlansViewModel2;
import de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel.NavigateBackAction;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class PlansToolbarListener implements C24ToolbarView.ToolbarListener {
    public final AccountPlanChangeSelectionFragment fragment;

    public PlansToolbarListener(AccountPlanChangeSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackClicked() {
        // Back is routed through close so both buttons share one exit path and cannot drift apart.
        onCloseClicked();
    }

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onCloseClicked() {
        AccountPlanChangePlansViewModel2 viewModel = this.fragment.getViewModel();
        NavigateBackAction navigateBackAction = new NavigateBackAction(viewModel);
        viewModel.getNavigationDelegate().popBackStackToPreviousEntryOrElse(navigateBackAction);
    }

    @Override
    public final void onSearchClicked() {
    }
}

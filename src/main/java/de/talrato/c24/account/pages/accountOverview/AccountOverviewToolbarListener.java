/*
 * Handles toolbar clicks on the account overview page. Back and close share one path: a tracking
 * event for closing the account edit is sent first, then navigation pops to the previous
 * back-stack entry or runs a NavigateBackLambda on the view model. Info and search clicks do
 * nothing.
 */
package de.talrato.c24.account.pages.accountOverview;

import de.talrato.c24.account.pages.accountOverview.viewmodel.AccountOverviewViewModel;
import de.talrato.c24.account.pages.accountOverview.viewmodel.NavigateBackLambda;
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.FormatUtilsKt;
import de.talrato.c24.base.pages.BasePageViewModel;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class AccountOverviewToolbarListener implements C24ToolbarView.ToolbarListener {
    public final AccountOverviewFragment fragment;

    public AccountOverviewToolbarListener(AccountOverviewFragment accountOverviewFragment) {
        this.fragment = accountOverviewFragment;
    }

    @Override
    public final void onBackClicked() {
        // Back is routed through close so both buttons send the same tracking event and navigate
        // the same way.
        onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {
        AccountOverviewFragment accountOverviewFragment = this.fragment;
        BasePageViewModel viewModel = accountOverviewFragment.getViewModel();
        FormatUtilsKt.trackMatomoEvent(viewModel.getTracker(), viewModel.getTrackingScreen(), "click", "closeC24AccountEdit");
        AccountOverviewViewModel overviewViewModel = accountOverviewFragment.getViewModel();
        NavigateBackLambda navigateBack = new NavigateBackLambda(overviewViewModel);
        // The lambda runs only when there is no previous entry to pop to.
        overviewViewModel.getNavigationDelegate().popBackStackToPreviousEntryOrElse(navigateBack);
    }

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onSearchClicked() {
    }
}

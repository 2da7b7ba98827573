/*
 * A toolbar listener for the account-change entry fragment that sends both back and close clicks
 * down one path. That path cancels the view model's running job, then passes a NavigateBackAction
 * built from the same view model to its navigation delegate's popBackStackToPreviousEntryOrElse.
 * Info and search clicks do nothing.
 */
package de.talrato.c24.kws.accountchangeentry;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

import de.talrato.c24.kws.accountchangeentry.viewmodel.AccountChangeEntryViewModel;
import de.talrato.c24.kws.accountchangeentry.viewmodel.NavigateBackAction;

import kotlinx.coroutines.Job;

public final class AccountChangeEntryToolbarListener implements C24ToolbarView.ToolbarListener {
    public final AccountChangeEntryFragment fragment;

    public AccountChangeEntryToolbarListener(AccountChangeEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackClicked() {
        // Back reuses the close handling, so both clicks cancel pending work before navigating.
        onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {
        AccountChangeEntryViewModel viewModel = this.fragment.getViewModel();
        Job job = viewModel.getJob();
        // getJob may return null when no job is held; cancel with a null cause uses the default
        // cancellation exception.
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        // Because the job is cancelled first, it is already cancelled when navigation runs.
        NavigateBackAction navigateBack = new NavigateBackAction(viewModel);
        viewModel.getNavigationDelegate().popBackStackToPreviousEntryOrElse(navigateBack);
    }

    @Override
    public final void onInfoCLicked() {}

    @Override
    public final void onSearchClicked() {}
}

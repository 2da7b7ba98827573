/*
 * Toolbar callbacks for ProfilePlannedTransactionsFragment. Back and close share one path: it asks
 * the navigation delegate of the fragment's view model to pop to the previous back-stack entry,
 * passing a NavigateBackAction built from the same view model as the alternative. Info and search
 * clicks do nothing.
 */
package de.talrato.c24.payment.plannedtransactions;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.payment.plannedtransactions.viewmodel.NavigateBackAction;
import de.talrato.c24.payment.plannedtransactions.viewmodel.PlannedTransactionDataViewModel;

public final class PlannedTransactionsToolbarListener implements C24ToolbarView.ToolbarListener {
    public final ProfilePlannedTransactionsFragment fragment;

    public PlannedTransactionsToolbarListener(ProfilePlannedTransactionsFragment profilePlannedTransactionsFragment) {
        this.fragment = profilePlannedTransactionsFragment;
    }

    @Override
    public final void onBackClicked() {
        // Delegating keeps back and close behaviour identical.
        onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {
        // The view model is looked up from the fragment on every click rather than cached.
        PlannedTransactionDataViewModel viewModel = this.fragment.getViewModel();
        // getClass() serves only as a null check: a null view model throws NullPointerException
        // here before any navigation.
        viewModel.getClass();
        viewModel.getNavigationDelegate().popBackStackToPreviousEntryOrElse(new NavigateBackAction(viewModel));
    }

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onSearchClicked() {
    }
}

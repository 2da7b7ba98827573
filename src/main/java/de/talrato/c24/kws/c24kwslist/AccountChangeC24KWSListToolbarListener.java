/*
 * Routes toolbar clicks on the process list screen: back and close both pop the navigation back
 * stack to the account change service graph through the view model's navigation delegate, while
 * info and search do nothing.
 */
package de.talrato.c24.kws.c24kwslist;

import de.c24.bankapp.R;
import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.kws.c24kwslist.viewmodel.ProcessBackAction;
import de.talrato.c24.kws.c24kwslist.viewmodel.ProcessListViewModel;

public final class AccountChangeC24KWSListToolbarListener implements C24ToolbarView.ToolbarListener {

    public final AccountChangeC24KWSProcessListFragment fragment;

    public AccountChangeC24KWSListToolbarListener(AccountChangeC24KWSProcessListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackClicked() {
        onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {
        final ProcessListViewModel viewModel;
        viewModel = this.fragment.getViewModel();
        final Integer value = R.id.nav_graph_account_change_service;
        // Wraps the view model as the action handed to popBackStackTo; a new one is built on every
        // close click.
        final ProcessBackAction backAction = new ProcessBackAction(viewModel);
        NavigationUtils2.popBackStackTo(viewModel.getNavigationDelegate$bankapp(), value, false, null, backAction, 6);
    }

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onSearchClicked() {
    }
}

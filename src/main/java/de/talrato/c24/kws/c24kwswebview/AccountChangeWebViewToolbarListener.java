/*
 * Handles toolbar clicks on the web view screen: back and close both pop the back stack to the
 * account change entry fragment through the view model's navigation delegate, and info and search
 * clicks are ignored.
 */
package de.talrato.c24.kws.c24kwswebview;

import de.c24.bankapp.R;
import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.kws.c24kwswebview.viewmodel.AccountChangeC24KWSWebViewViewModel;
import de.talrato.c24.kws.c24kwswebview.viewmodel.NavigateBackLambda;

public final class AccountChangeWebViewToolbarListener implements C24ToolbarView.ToolbarListener {

    public final AccountChangeC24KWSWebViewFragment fragment;

    public AccountChangeWebViewToolbarListener(AccountChangeC24KWSWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackClicked() {
        onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {
        final AccountChangeC24KWSWebViewViewModel viewModel;
        viewModel = this.fragment.getViewModel();
        final Integer value = R.id.accountChangeEntryFragment;
        // A new NavigateBackLambda around the view model is made on each close click and given to
        // popBackStackTo together with the entry destination id.
        final NavigateBackLambda navigateBack = new NavigateBackLambda(viewModel);
        NavigationUtils2.popBackStackTo(viewModel.getNavigationDelegate(), value, false, null, navigateBack, 4);
    }

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onSearchClicked() {
    }
}

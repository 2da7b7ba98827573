/*
 * Toolbar callbacks for the interest center account transaction fragment. Back and close both pop
 * the back stack through the navigator taken from the fragment's view model, and search and info
 * do nothing.
 */
package de.talrato.c24.account.pages.interestCenter.accountTransaction;

import de.talrato.c24.account.pages.interestCenter.accountTransaction.viewModel.InterestCenterAccountTransactionViewModel;
import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class InterestCenterAccountTransactionToolbarListener implements C24ToolbarView.ToolbarListener {

    public final InterestCenterAccountTransactionFragment fragment;

    public InterestCenterAccountTransactionToolbarListener(InterestCenterAccountTransactionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackClicked() {
        // Delegating keeps the back and close buttons identical.
        onCloseClicked();
    }

    @Override
    public void onCloseClicked() {
        InterestCenterAccountTransactionViewModel interestCenterViewModel =
                fragment.getViewModel();

        // The navigator comes from the view model rather than the fragment, and the remaining
        // arguments, including 15, are passed as fixed values.
        NavigationUtils2.popBackStackTo(
                interestCenterViewModel.getAppNavigator(), null,
                false, null, null, 15
        );
    }

    @Override
    public void onSearchClicked() {
    }

    @Override
    public void onInfoCLicked() {
    }
}
